/*
 * Holds typed references to the views of the activity_nodehistory layout. Both inflate overloads
 * inflate that layout and hand it to bind. bind finds each required view by id in a fixed order,
 * wraps the sidemenu subtree in a SideWalletBinding, and builds an instance through the private
 * constructor only if every lookup succeeds. The root must be a DrawerLayout and is stored twice,
 * as rootView and historyWallet.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivityNodehistoryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView btnLang;

  @NonNull
  public final TextView btnLangcn;

  @NonNull
  public final TextView btnLangen;

  @NonNull
  public final TextView btnLangko;

  @NonNull
  public final FrameLayout btnMenu;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final FrameLayout btnPref;

  /**
   * Assigned from the root, not from a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout historyWallet;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout popLang;

  @NonNull
  public final LinearLayout scrList;

  /**
   * Nested binding for the sidemenu subtree; that subtree's views are reached through this object.
   */
  @NonNull
  public final SideWalletBinding sidemenu;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final LinearLayout viewPage;

  @NonNull
  public final FrameLayout viewRightpadding;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private, so bind alone creates instances. Several parameters share a type, so swapping two in
   * the call would compile but attach views to the wrong fields.
   */
  private ActivityNodehistoryBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull TextView btnLang, @NonNull TextView btnLangcn, @NonNull TextView btnLangen,
      @NonNull TextView btnLangko, @NonNull FrameLayout btnMenu, @NonNull FrameLayout btnNext,
      @NonNull FrameLayout btnPref, @NonNull DrawerLayout historyWallet, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout popLang, @NonNull LinearLayout scrList,
      @NonNull SideWalletBinding sidemenu, @NonNull TextView tvCoin, @NonNull LinearLayout viewPage,
      @NonNull FrameLayout viewRightpadding, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLang = btnLang;
    this.btnLangcn = btnLangcn;
    this.btnLangen = btnLangen;
    this.btnLangko = btnLangko;
    this.btnMenu = btnMenu;
    this.btnNext = btnNext;
    this.btnPref = btnPref;
    this.historyWallet = historyWallet;
    this.ivQrcode = ivQrcode;
    this.popLang = popLang;
    this.scrList = scrList;
    this.sidemenu = sidemenu;
    this.tvCoin = tvCoin;
    this.viewPage = viewPage;
    this.viewRightpadding = viewRightpadding;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflated root comes back rather than parent. parent
   * must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityNodehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nodehistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException for a view
   * whose class differs from its field, or for a root that is not a DrawerLayout.
   */
  @NonNull
  public static ActivityNodehistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_lang;
      TextView btnLang = rootView.findViewById(id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btn_langcn;
      TextView btnLangcn = rootView.findViewById(id);
      if (btnLangcn == null) {
        break missingId;
      }

      id = R.id.btn_langen;
      TextView btnLangen = rootView.findViewById(id);
      if (btnLangen == null) {
        break missingId;
      }

      id = R.id.btn_langko;
      TextView btnLangko = rootView.findViewById(id);
      if (btnLangko == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      FrameLayout btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FrameLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pref;
      FrameLayout btnPref = rootView.findViewById(id);
      if (btnPref == null) {
        break missingId;
      }

      // This cast sits between the btn_pref and iv_qrcode lookups. A root of the wrong type
      // therefore fails here with ClassCastException before any later id is checked, whereas in
      // the login binding the cast comes after all lookups.
      DrawerLayout historyWallet = (DrawerLayout) rootView;

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.pop_lang;
      LinearLayout popLang = rootView.findViewById(id);
      if (popLang == null) {
        break missingId;
      }

      id = R.id.scr_list;
      LinearLayout scrList = rootView.findViewById(id);
      if (scrList == null) {
        break missingId;
      }

      // A missing sidemenu is caught here by id; SideWalletBinding.bind runs on that subtree only
      // after it is found.
      id = R.id.sidemenu;
      View sidemenu = rootView.findViewById(id);
      if (sidemenu == null) {
        break missingId;
      }
      SideWalletBinding binding_sidemenu = SideWalletBinding.bind(sidemenu);

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.view_page;
      LinearLayout viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_rightpadding;
      FrameLayout viewRightpadding = rootView.findViewById(id);
      if (viewRightpadding == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The argument order must match the constructor, with
      // binding_sidemenu in the sidemenu slot.
      return new ActivityNodehistoryBinding((DrawerLayout) rootView, btnBack, btnLang, btnLangcn,
          btnLangen, btnLangko, btnMenu, btnNext, btnPref, historyWallet, ivQrcode, popLang,
          scrList, binding_sidemenu, tvCoin, viewPage, viewRightpadding, viewTitle);
    }
    // Example: if scr_list is absent, id holds R.id.scr_list at the break, and getResourceName
    // yields a name ending in id/scr_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the activity_history layout, including two extra
 * FrameLayouts and the LinearLayout containers that the history screen fills. Callers build an
 * instance with inflate, which inflates activity_history and then delegates to bind, or call bind
 * on an existing tree. bind checks the required views one after another and stops at the first
 * absent id by throwing NullPointerException with that id's resource name. The root must be a
 * DrawerLayout; it is exposed both through getRoot and through historyWallet, and the included
 * side menu is bound separately through SideWalletBinding.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout hisBtnBack;

  @NonNull
  public final TextView hisBtnLang;

  @NonNull
  public final TextView hisBtnLangcn;

  @NonNull
  public final TextView hisBtnLangen;

  @NonNull
  public final TextView hisBtnLangko;

  @NonNull
  public final FrameLayout hisBtnMenu;

  @NonNull
  public final FrameLayout hisBtnNext;

  @NonNull
  public final FrameLayout hisBtnPref;

  @NonNull
  public final ImageView hisIvQrcode;

  @NonNull
  public final LinearLayout hisPopLang;

  /**
   * A LinearLayout container, so any rows shown in it must be added as child views by the caller;
   * this binding only holds the reference.
   */
  @NonNull
  public final LinearLayout hisScrList;

  @NonNull
  public final TextView hisTvCoin;

  @NonNull
  public final LinearLayout hisViewPage;

  @NonNull
  public final RelativeLayout hisViewTitle;

  @NonNull
  public final DrawerLayout historyWallet;

  /**
   * Wraps the included side menu view through SideWalletBinding.bind, so its children are accessed
   * through this nested binding.
   */
  @NonNull
  public final SideWalletBinding sidemenu;

  @NonNull
  public final FrameLayout viewRightpadding;

  /**
   * This is private, so instances exist only through bind, and only once all sixteen views and the
   * nested binding have been resolved.
   */
  private ActivityHistoryBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout hisBtnBack,
      @NonNull TextView hisBtnLang, @NonNull TextView hisBtnLangcn, @NonNull TextView hisBtnLangen,
      @NonNull TextView hisBtnLangko, @NonNull FrameLayout hisBtnMenu,
      @NonNull FrameLayout hisBtnNext, @NonNull FrameLayout hisBtnPref,
      @NonNull ImageView hisIvQrcode, @NonNull LinearLayout hisPopLang,
      @NonNull LinearLayout hisScrList, @NonNull TextView hisTvCoin,
      @NonNull LinearLayout hisViewPage, @NonNull RelativeLayout hisViewTitle,
      @NonNull DrawerLayout historyWallet, @NonNull SideWalletBinding sidemenu,
      @NonNull FrameLayout viewRightpadding) {
    this.rootView = rootView;
    this.hisBtnBack = hisBtnBack;
    this.hisBtnLang = hisBtnLang;
    this.hisBtnLangcn = hisBtnLangcn;
    this.hisBtnLangen = hisBtnLangen;
    this.hisBtnLangko = hisBtnLangko;
    this.hisBtnMenu = hisBtnMenu;
    this.hisBtnNext = hisBtnNext;
    this.hisBtnPref = hisBtnPref;
    this.hisIvQrcode = hisIvQrcode;
    this.hisPopLang = hisPopLang;
    this.hisScrList = hisScrList;
    this.hisTvCoin = hisTvCoin;
    this.hisViewPage = hisViewPage;
    this.hisViewTitle = hisViewTitle;
    this.historyWallet = historyWallet;
    this.sidemenu = sidemenu;
    this.viewRightpadding = viewRightpadding;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits callers such as setContentView
    // that install the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make inflate return the parent
    // instead of the DrawerLayout that bind needs; addView below performs any attachment.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, since this line
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is reassigned before every findViewById, it always names the view that failed; if
    // his_btn_next is missing, for example, the six earlier lookups have passed and id is
    // R.id.his_btn_next.
    missingId: {
      id = R.id.his_btn_back;
      FrameLayout hisBtnBack = rootView.findViewById(id);
      if (hisBtnBack == null) {
        break missingId;
      }

      id = R.id.his_btn_lang;
      TextView hisBtnLang = rootView.findViewById(id);
      if (hisBtnLang == null) {
        break missingId;
      }

      id = R.id.his_btn_langcn;
      TextView hisBtnLangcn = rootView.findViewById(id);
      if (hisBtnLangcn == null) {
        break missingId;
      }

      id = R.id.his_btn_langen;
      TextView hisBtnLangen = rootView.findViewById(id);
      if (hisBtnLangen == null) {
        break missingId;
      }

      id = R.id.his_btn_langko;
      TextView hisBtnLangko = rootView.findViewById(id);
      if (hisBtnLangko == null) {
        break missingId;
      }

      id = R.id.his_btn_menu;
      FrameLayout hisBtnMenu = rootView.findViewById(id);
      if (hisBtnMenu == null) {
        break missingId;
      }

      id = R.id.his_btn_next;
      FrameLayout hisBtnNext = rootView.findViewById(id);
      if (hisBtnNext == null) {
        break missingId;
      }

      id = R.id.his_btn_pref;
      FrameLayout hisBtnPref = rootView.findViewById(id);
      if (hisBtnPref == null) {
        break missingId;
      }

      id = R.id.his_iv_qrcode;
      ImageView hisIvQrcode = rootView.findViewById(id);
      if (hisIvQrcode == null) {
        break missingId;
      }

      id = R.id.his_pop_lang;
      LinearLayout hisPopLang = rootView.findViewById(id);
      if (hisPopLang == null) {
        break missingId;
      }

      id = R.id.his_scr_list;
      LinearLayout hisScrList = rootView.findViewById(id);
      if (hisScrList == null) {
        break missingId;
      }

      id = R.id.his_tv_coin;
      TextView hisTvCoin = rootView.findViewById(id);
      if (hisTvCoin == null) {
        break missingId;
      }

      id = R.id.his_view_page;
      LinearLayout hisViewPage = rootView.findViewById(id);
      if (hisViewPage == null) {
        break missingId;
      }

      id = R.id.his_view_title;
      RelativeLayout hisViewTitle = rootView.findViewById(id);
      if (hisViewTitle == null) {
        break missingId;
      }

      // The root view itself serves as historyWallet, so a layout whose root is not a DrawerLayout
      // fails here with ClassCastException rather than with the missing-id message.
      DrawerLayout historyWallet = (DrawerLayout) rootView;

      id = R.id.sidemenu;
      View sidemenu = rootView.findViewById(id);
      if (sidemenu == null) {
        break missingId;
      }
      SideWalletBinding binding_sidemenu = SideWalletBinding.bind(sidemenu);

      id = R.id.view_rightpadding;
      FrameLayout viewRightpadding = rootView.findViewById(id);
      if (viewRightpadding == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((DrawerLayout) rootView, hisBtnBack, hisBtnLang,
          hisBtnLangcn, hisBtnLangen, hisBtnLangko, hisBtnMenu, hisBtnNext, hisBtnPref, hisIvQrcode,
          hisPopLang, hisScrList, hisTvCoin, hisViewPage, hisViewTitle, historyWallet, binding_sidemenu,
          viewRightpadding);
    }
    // The error path is reached only by break, so id is the unresolved id, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to every view of the activity_getpay layout, so callers reach them as
 * fields instead of calling findViewById each time. An instance comes from inflate, which builds
 * the layout and passes its root to bind, or from bind applied directly to a tree that is already
 * inflated. bind looks up each required id in turn and either builds the binding or throws, naming
 * the first id that is absent. The DrawerLayout root is exposed both by getRoot and by the
 * getpayWallet field, and the included side menu gets its own SideWalletBinding.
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

public final class ActivityGetpayBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout getBtnBack;

  @NonNull
  public final TextView getBtnCopy;

  @NonNull
  public final TextView getBtnLang;

  @NonNull
  public final TextView getBtnLangcn;

  @NonNull
  public final TextView getBtnLangen;

  @NonNull
  public final TextView getBtnLangko;

  @NonNull
  public final FrameLayout getBtnMenu;

  @NonNull
  public final ImageView getIvQrcode;

  @NonNull
  public final LinearLayout getPopLang;

  @NonNull
  public final TextView getTvCoin;

  @NonNull
  public final TextView getTvWallet;

  @NonNull
  public final RelativeLayout getViewTitle;

  @NonNull
  public final DrawerLayout getpayWallet;

  /**
   * Nested binding for the side menu, built from the view found under R.id.sidemenu, so the menu's
   * children are reached through this object rather than through a raw View.
   */
  @NonNull
  public final SideWalletBinding sidemenu;

  @NonNull
  public final FrameLayout viewRightpadding;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * left null.
   */
  private ActivityGetpayBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout getBtnBack,
      @NonNull TextView getBtnCopy, @NonNull TextView getBtnLang, @NonNull TextView getBtnLangcn,
      @NonNull TextView getBtnLangen, @NonNull TextView getBtnLangko,
      @NonNull FrameLayout getBtnMenu, @NonNull ImageView getIvQrcode,
      @NonNull LinearLayout getPopLang, @NonNull TextView getTvCoin, @NonNull TextView getTvWallet,
      @NonNull RelativeLayout getViewTitle, @NonNull DrawerLayout getpayWallet,
      @NonNull SideWalletBinding sidemenu, @NonNull FrameLayout viewRightpadding) {
    this.rootView = rootView;
    this.getBtnBack = getBtnBack;
    this.getBtnCopy = getBtnCopy;
    this.getBtnLang = getBtnLang;
    this.getBtnLangcn = getBtnLangcn;
    this.getBtnLangen = getBtnLangen;
    this.getBtnLangko = getBtnLangko;
    this.getBtnMenu = getBtnMenu;
    this.getIvQrcode = getIvQrcode;
    this.getPopLang = getPopLang;
    this.getTvCoin = getTvCoin;
    this.getTvWallet = getTvWallet;
    this.getViewTitle = getViewTitle;
    this.getpayWallet = getpayWallet;
    this.sidemenu = sidemenu;
    this.viewRightpadding = viewRightpadding;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without LayoutParams taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so bind always receives the
    // layout's own root and not the parent that inflate would return when attaching; attaching is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_getpay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetpayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first overwrites id, and a null result breaks out of this labeled block with id
    // still holding the view that was not found. For example, if get_btn_copy is absent,
    // get_btn_back has already matched, id equals R.id.get_btn_copy, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.get_btn_back;
      FrameLayout getBtnBack = rootView.findViewById(id);
      if (getBtnBack == null) {
        break missingId;
      }

      id = R.id.get_btn_copy;
      TextView getBtnCopy = rootView.findViewById(id);
      if (getBtnCopy == null) {
        break missingId;
      }

      id = R.id.get_btn_lang;
      TextView getBtnLang = rootView.findViewById(id);
      if (getBtnLang == null) {
        break missingId;
      }

      id = R.id.get_btn_langcn;
      TextView getBtnLangcn = rootView.findViewById(id);
      if (getBtnLangcn == null) {
        break missingId;
      }

      id = R.id.get_btn_langen;
      TextView getBtnLangen = rootView.findViewById(id);
      if (getBtnLangen == null) {
        break missingId;
      }

      id = R.id.get_btn_langko;
      TextView getBtnLangko = rootView.findViewById(id);
      if (getBtnLangko == null) {
        break missingId;
      }

      id = R.id.get_btn_menu;
      FrameLayout getBtnMenu = rootView.findViewById(id);
      if (getBtnMenu == null) {
        break missingId;
      }

      id = R.id.get_iv_qrcode;
      ImageView getIvQrcode = rootView.findViewById(id);
      if (getIvQrcode == null) {
        break missingId;
      }

      id = R.id.get_pop_lang;
      LinearLayout getPopLang = rootView.findViewById(id);
      if (getPopLang == null) {
        break missingId;
      }

      id = R.id.get_tv_coin;
      TextView getTvCoin = rootView.findViewById(id);
      if (getTvCoin == null) {
        break missingId;
      }

      id = R.id.get_tv_wallet;
      TextView getTvWallet = rootView.findViewById(id);
      if (getTvWallet == null) {
        break missingId;
      }

      id = R.id.get_view_title;
      RelativeLayout getViewTitle = rootView.findViewById(id);
      if (getViewTitle == null) {
        break missingId;
      }

      // This needs no lookup because the root itself fills this role; the cast throws
      // ClassCastException if the layout's root is not a DrawerLayout.
      DrawerLayout getpayWallet = (DrawerLayout) rootView;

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

      return new ActivityGetpayBinding((DrawerLayout) rootView, getBtnBack, getBtnCopy, getBtnLang,
          getBtnLangcn, getBtnLangen, getBtnLangko, getBtnMenu, getIvQrcode, getPopLang, getTvCoin,
          getTvWallet, getViewTitle, getpayWallet, binding_sidemenu, viewRightpadding);
    }
    // This is reached only through a break, so id is the first required id that was not resolved;
    // getResourceName turns it into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

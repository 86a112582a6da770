/*
 * Gives typed access to the views of the activity_sendpay layout, whose root is a DrawerLayout.
 * The inflate overloads build the tree and pass its root to bind. bind checks each named child in
 * the written order and wraps the child with ID sidemenu in its own SideWalletBinding. It throws
 * on the first absent view. The result exposes the root twice, through getRoot and sendpayWallet,
 * alongside the nested side binding.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySendpayBinding implements ViewBinding {
  /**
   * The same object as sendpayWallet; both come from casting the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout sendBtnBack;

  @NonNull
  public final TextView sendBtnLang;

  @NonNull
  public final TextView sendBtnLangcn;

  @NonNull
  public final TextView sendBtnLangen;

  @NonNull
  public final TextView sendBtnLangko;

  @NonNull
  public final FrameLayout sendBtnMenu;

  @NonNull
  public final TextView sendBtnQrscan;

  @NonNull
  public final TextView sendBtnSend;

  @NonNull
  public final EditText sendEditCoin;

  @NonNull
  public final EditText sendEditQrcode;

  @NonNull
  public final ImageView sendIvQrcode;

  @NonNull
  public final LinearLayout sendPopLang;

  @NonNull
  public final TextView sendTvCoin;

  @NonNull
  public final RelativeLayout sendViewTitle;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so it is always identical to
   * what getRoot returns.
   */
  @NonNull
  public final DrawerLayout sendpayWallet;

  /**
   * Holds a nested binding rather than a View, so the views inside the sidemenu subtree are
   * reached through this object's fields.
   */
  @NonNull
  public final SideWalletBinding sidemenu;

  @NonNull
  public final FrameLayout viewRightpadding;

  /**
   * Private, so only bind creates instances, and only after all its checks have passed.
   */
  private ActivitySendpayBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout sendBtnBack, @NonNull TextView sendBtnLang,
      @NonNull TextView sendBtnLangcn, @NonNull TextView sendBtnLangen,
      @NonNull TextView sendBtnLangko, @NonNull FrameLayout sendBtnMenu,
      @NonNull TextView sendBtnQrscan, @NonNull TextView sendBtnSend,
      @NonNull EditText sendEditCoin, @NonNull EditText sendEditQrcode,
      @NonNull ImageView sendIvQrcode, @NonNull LinearLayout sendPopLang,
      @NonNull TextView sendTvCoin, @NonNull RelativeLayout sendViewTitle,
      @NonNull DrawerLayout sendpayWallet, @NonNull SideWalletBinding sidemenu,
      @NonNull FrameLayout viewRightpadding) {
    this.rootView = rootView;
    this.sendBtnBack = sendBtnBack;
    this.sendBtnLang = sendBtnLang;
    this.sendBtnLangcn = sendBtnLangcn;
    this.sendBtnLangen = sendBtnLangen;
    this.sendBtnLangko = sendBtnLangko;
    this.sendBtnMenu = sendBtnMenu;
    this.sendBtnQrscan = sendBtnQrscan;
    this.sendBtnSend = sendBtnSend;
    this.sendEditCoin = sendEditCoin;
    this.sendEditQrcode = sendEditQrcode;
    this.sendIvQrcode = sendIvQrcode;
    this.sendPopLang = sendPopLang;
    this.sendTvCoin = sendTvCoin;
    this.sendViewTitle = sendViewTitle;
    this.sendpayWallet = sendpayWallet;
    this.sidemenu = sidemenu;
    this.viewRightpadding = viewRightpadding;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root stays detached and receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. Attaching
    // happens by hand just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sendpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySendpayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // After a break out of this block, id still holds the lookup that returned null, and that
    // value feeds the error message.
    missingId: {
      id = R.id.send_btn_back;
      FrameLayout sendBtnBack = rootView.findViewById(id);
      if (sendBtnBack == null) {
        break missingId;
      }

      id = R.id.send_btn_lang;
      TextView sendBtnLang = rootView.findViewById(id);
      if (sendBtnLang == null) {
        break missingId;
      }

      id = R.id.send_btn_langcn;
      TextView sendBtnLangcn = rootView.findViewById(id);
      if (sendBtnLangcn == null) {
        break missingId;
      }

      id = R.id.send_btn_langen;
      TextView sendBtnLangen = rootView.findViewById(id);
      if (sendBtnLangen == null) {
        break missingId;
      }

      id = R.id.send_btn_langko;
      TextView sendBtnLangko = rootView.findViewById(id);
      if (sendBtnLangko == null) {
        break missingId;
      }

      id = R.id.send_btn_menu;
      FrameLayout sendBtnMenu = rootView.findViewById(id);
      if (sendBtnMenu == null) {
        break missingId;
      }

      id = R.id.send_btn_qrscan;
      TextView sendBtnQrscan = rootView.findViewById(id);
      if (sendBtnQrscan == null) {
        break missingId;
      }

      id = R.id.send_btn_send;
      TextView sendBtnSend = rootView.findViewById(id);
      if (sendBtnSend == null) {
        break missingId;
      }

      id = R.id.send_edit_coin;
      EditText sendEditCoin = rootView.findViewById(id);
      if (sendEditCoin == null) {
        break missingId;
      }

      id = R.id.send_edit_qrcode;
      EditText sendEditQrcode = rootView.findViewById(id);
      if (sendEditQrcode == null) {
        break missingId;
      }

      id = R.id.send_iv_qrcode;
      ImageView sendIvQrcode = rootView.findViewById(id);
      if (sendIvQrcode == null) {
        break missingId;
      }

      id = R.id.send_pop_lang;
      LinearLayout sendPopLang = rootView.findViewById(id);
      if (sendPopLang == null) {
        break missingId;
      }

      id = R.id.send_tv_coin;
      TextView sendTvCoin = rootView.findViewById(id);
      if (sendTvCoin == null) {
        break missingId;
      }

      id = R.id.send_view_title;
      RelativeLayout sendViewTitle = rootView.findViewById(id);
      if (sendViewTitle == null) {
        break missingId;
      }

      // Casting the root here, before the sidemenu and view_rightpadding lookups, means a
      // non-DrawerLayout root throws ClassCastException even if those later views exist.
      DrawerLayout sendpayWallet = (DrawerLayout) rootView;

      id = R.id.sidemenu;
      // Taken as a plain View; the typed wrapping is left to SideWalletBinding.bind on the next
      // step.
      View sidemenu = rootView.findViewById(id);
      if (sidemenu == null) {
        break missingId;
      }
      // The nested binding is built before view_rightpadding is checked. Any exception from
      // SideWalletBinding.bind therefore surfaces before this class could report that last view.
      SideWalletBinding binding_sidemenu = SideWalletBinding.bind(sidemenu);

      id = R.id.view_rightpadding;
      FrameLayout viewRightpadding = rootView.findViewById(id);
      if (viewRightpadding == null) {
        break missingId;
      }

      return new ActivitySendpayBinding((DrawerLayout) rootView, sendBtnBack, sendBtnLang,
          sendBtnLangcn, sendBtnLangen, sendBtnLangko, sendBtnMenu, sendBtnQrscan, sendBtnSend,
          sendEditCoin, sendEditQrcode, sendIvQrcode, sendPopLang, sendTvCoin, sendViewTitle,
          sendpayWallet, binding_sidemenu, viewRightpadding);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form of the stored
    // id, such as one ending in id/send_btn_qrscan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

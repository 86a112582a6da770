/*
 * Gives typed access to the views of the activity_setting layout, whose DrawerLayout root also
 * serves as the settingWallet field. inflate builds the tree and calls bind. bind runs sixteen ID
 * lookups in a fixed order and binds the sidemenu subtree through SideWalletBinding. It throws as
 * soon as one lookup comes back null. Instances come only from bind, so every field is filled.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same DrawerLayout that settingWallet refers to; bind casts its argument once for each.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A TextView, while setBtnBack2 below is a FrameLayout under its own ID. bind expects each ID to
   * carry exactly the declared type.
   */
  @NonNull
  public final TextView setBtnBack;

  @NonNull
  public final FrameLayout setBtnBack2;

  @NonNull
  public final TextView setBtnLang;

  @NonNull
  public final TextView setBtnLangcn;

  @NonNull
  public final TextView setBtnLangen;

  @NonNull
  public final TextView setBtnLangko;

  @NonNull
  public final FrameLayout setBtnMenu;

  @NonNull
  public final TextView setBtnPasschange;

  @NonNull
  public final LinearLayout setPopLang;

  @NonNull
  public final TextView setTvEmail;

  @NonNull
  public final TextView setTvPhone;

  @NonNull
  public final LinearLayout setViewCard;

  @NonNull
  public final RelativeLayout setViewTitle;

  /**
   * Filled from the root cast in bind, not from an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout settingWallet;

  /**
   * A nested binding; views under the sidemenu ID are reached through its fields rather than
   * through this class.
   */
  @NonNull
  public final SideWalletBinding sidemenu;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FrameLayout viewRightpadding;

  /**
   * Private; instances come only from bind once every required view has been found.
   */
  private ActivitySettingBinding(@NonNull DrawerLayout rootView, @NonNull TextView setBtnBack,
      @NonNull FrameLayout setBtnBack2, @NonNull TextView setBtnLang,
      @NonNull TextView setBtnLangcn, @NonNull TextView setBtnLangen,
      @NonNull TextView setBtnLangko, @NonNull FrameLayout setBtnMenu,
      @NonNull TextView setBtnPasschange, @NonNull LinearLayout setPopLang,
      @NonNull TextView setTvEmail, @NonNull TextView setTvPhone,
      @NonNull LinearLayout setViewCard, @NonNull RelativeLayout setViewTitle,
      @NonNull DrawerLayout settingWallet, @NonNull SideWalletBinding sidemenu,
      @NonNull TextView textView3, @NonNull FrameLayout viewRightpadding) {
    this.rootView = rootView;
    this.setBtnBack = setBtnBack;
    this.setBtnBack2 = setBtnBack2;
    this.setBtnLang = setBtnLang;
    this.setBtnLangcn = setBtnLangcn;
    this.setBtnLangen = setBtnLangen;
    this.setBtnLangko = setBtnLangko;
    this.setBtnMenu = setBtnMenu;
    this.setBtnPasschange = setBtnPasschange;
    this.setPopLang = setPopLang;
    this.setTvEmail = setTvEmail;
    this.setTvPhone = setTvPhone;
    this.setViewCard = setViewCard;
    this.setViewTitle = setViewTitle;
    this.settingWallet = settingWallet;
    this.sidemenu = sidemenu;
    this.textView3 = textView3;
    this.viewRightpadding = viewRightpadding;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root and not the parent. A true
    // attachToParent is honoured just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view exception leaves the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block bypasses the constructor. id keeps the value of the
    // lookup that failed.
    missingId: {
      // findViewById is generic, so each assignment implicitly casts. A view of another type under
      // set_btn_back makes bind throw ClassCastException instead of the missing-view error.
      id = R.id.set_btn_back;
      TextView setBtnBack = rootView.findViewById(id);
      if (setBtnBack == null) {
        break missingId;
      }

      id = R.id.set_btn_back2;
      FrameLayout setBtnBack2 = rootView.findViewById(id);
      if (setBtnBack2 == null) {
        break missingId;
      }

      id = R.id.set_btn_lang;
      TextView setBtnLang = rootView.findViewById(id);
      if (setBtnLang == null) {
        break missingId;
      }

      id = R.id.set_btn_langcn;
      TextView setBtnLangcn = rootView.findViewById(id);
      if (setBtnLangcn == null) {
        break missingId;
      }

      id = R.id.set_btn_langen;
      TextView setBtnLangen = rootView.findViewById(id);
      if (setBtnLangen == null) {
        break missingId;
      }

      id = R.id.set_btn_langko;
      TextView setBtnLangko = rootView.findViewById(id);
      if (setBtnLangko == null) {
        break missingId;
      }

      id = R.id.set_btn_menu;
      FrameLayout setBtnMenu = rootView.findViewById(id);
      if (setBtnMenu == null) {
        break missingId;
      }

      id = R.id.set_btn_passchange;
      TextView setBtnPasschange = rootView.findViewById(id);
      if (setBtnPasschange == null) {
        break missingId;
      }

      id = R.id.set_pop_lang;
      LinearLayout setPopLang = rootView.findViewById(id);
      if (setPopLang == null) {
        break missingId;
      }

      id = R.id.set_tv_email;
      TextView setTvEmail = rootView.findViewById(id);
      if (setTvEmail == null) {
        break missingId;
      }

      id = R.id.set_tv_phone;
      TextView setTvPhone = rootView.findViewById(id);
      if (setTvPhone == null) {
        break missingId;
      }

      id = R.id.set_view_card;
      LinearLayout setViewCard = rootView.findViewById(id);
      if (setViewCard == null) {
        break missingId;
      }

      id = R.id.set_view_title;
      RelativeLayout setViewTitle = rootView.findViewById(id);
      if (setViewTitle == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type fails here even when
      // sidemenu, textView3 and view_rightpadding exist.
      DrawerLayout settingWallet = (DrawerLayout) rootView;

      id = R.id.sidemenu;
      View sidemenu = rootView.findViewById(id);
      if (sidemenu == null) {
        break missingId;
      }
      // Binds the nested layout before textView3 and view_rightpadding are checked. Any exception
      // it raises comes ahead of those checks.
      SideWalletBinding binding_sidemenu = SideWalletBinding.bind(sidemenu);

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view_rightpadding;
      FrameLayout viewRightpadding = rootView.findViewById(id);
      if (viewRightpadding == null) {
        break missingId;
      }

      return new ActivitySettingBinding((DrawerLayout) rootView, setBtnBack, setBtnBack2,
          setBtnLang, setBtnLangcn, setBtnLangen, setBtnLangko, setBtnMenu, setBtnPasschange,
          setPopLang, setTvEmail, setTvPhone, setViewCard, setViewTitle, settingWallet,
          binding_sidemenu, textView3, viewRightpadding);
    }
    // Reached only by a break. The stored id becomes package:id/entry text, e.g. one ending in
    // id/textView3, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the activity_login2 layout, whose root is a
 * ConstraintLayout holding two EditText fields, several TextView buttons, a language container and
 * a menu container. Callers get an instance either by inflate, which inflates the layout and then
 * hands its root to bind, or by calling bind on an existing tree. bind resolves all fifteen
 * required ids in a fixed order and throws NullPointerException naming the first one that is not
 * found. Unlike the drawer layouts, this one has no included sub-layout and no field that aliases
 * the root.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout login2BtnBack;

  @NonNull
  public final TextView login2BtnFindemail;

  @NonNull
  public final TextView login2BtnFindpass;

  @NonNull
  public final TextView login2BtnLang;

  @NonNull
  public final TextView login2BtnLangcn;

  @NonNull
  public final TextView login2BtnLangen;

  @NonNull
  public final TextView login2BtnLangko;

  @NonNull
  public final TextView login2BtnLogin;

  @NonNull
  public final TextView login2BtnRegister;

  /**
   * This holds the email input field; reading its text is left to the caller.
   */
  @NonNull
  public final EditText login2EditEmail;

  /**
   * This holds the password input field; any input type or masking comes from the layout, not from
   * this binding.
   */
  @NonNull
  public final EditText login2EditPass;

  @NonNull
  public final ImageView login2IvCoin;

  @NonNull
  public final LinearLayout login2PopLang;

  @NonNull
  public final TextView login2TvTitle;

  @NonNull
  public final LinearLayout login2ViewMenu;

  /**
   * Only bind calls this constructor, so each field is set exactly once from a lookup that is
   * known to be non-null.
   */
  private ActivityLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout login2BtnBack, @NonNull TextView login2BtnFindemail,
      @NonNull TextView login2BtnFindpass, @NonNull TextView login2BtnLang,
      @NonNull TextView login2BtnLangcn, @NonNull TextView login2BtnLangen,
      @NonNull TextView login2BtnLangko, @NonNull TextView login2BtnLogin,
      @NonNull TextView login2BtnRegister, @NonNull EditText login2EditEmail,
      @NonNull EditText login2EditPass, @NonNull ImageView login2IvCoin,
      @NonNull LinearLayout login2PopLang, @NonNull TextView login2TvTitle,
      @NonNull LinearLayout login2ViewMenu) {
    this.rootView = rootView;
    this.login2BtnBack = login2BtnBack;
    this.login2BtnFindemail = login2BtnFindemail;
    this.login2BtnFindpass = login2BtnFindpass;
    this.login2BtnLang = login2BtnLang;
    this.login2BtnLangcn = login2BtnLangcn;
    this.login2BtnLangen = login2BtnLangen;
    this.login2BtnLangko = login2BtnLangko;
    this.login2BtnLogin = login2BtnLogin;
    this.login2BtnRegister = login2BtnRegister;
    this.login2EditEmail = login2EditEmail;
    this.login2EditPass = login2EditPass;
    this.login2IvCoin = login2IvCoin;
    this.login2PopLang = login2PopLang;
    this.login2TvTitle = login2TvTitle;
    this.login2ViewMenu = login2ViewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned ready for the caller to install,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching, so the returned view is the layout's own
    // ConstraintLayout; attaching to parent, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view's id, and a null result breaks out of this labeled
    // block with that id kept. If login2_edit_pass is absent, for example, the ten lookups before
    // it have succeeded, id is R.id.login2_edit_pass, and the remaining five are skipped.
    missingId: {
      id = R.id.login2_btn_back;
      FrameLayout login2BtnBack = rootView.findViewById(id);
      if (login2BtnBack == null) {
        break missingId;
      }

      id = R.id.login2_btn_findemail;
      TextView login2BtnFindemail = rootView.findViewById(id);
      if (login2BtnFindemail == null) {
        break missingId;
      }

      id = R.id.login2_btn_findpass;
      TextView login2BtnFindpass = rootView.findViewById(id);
      if (login2BtnFindpass == null) {
        break missingId;
      }

      id = R.id.login2_btn_lang;
      TextView login2BtnLang = rootView.findViewById(id);
      if (login2BtnLang == null) {
        break missingId;
      }

      id = R.id.login2_btn_langcn;
      TextView login2BtnLangcn = rootView.findViewById(id);
      if (login2BtnLangcn == null) {
        break missingId;
      }

      id = R.id.login2_btn_langen;
      TextView login2BtnLangen = rootView.findViewById(id);
      if (login2BtnLangen == null) {
        break missingId;
      }

      id = R.id.login2_btn_langko;
      TextView login2BtnLangko = rootView.findViewById(id);
      if (login2BtnLangko == null) {
        break missingId;
      }

      id = R.id.login2_btn_login;
      TextView login2BtnLogin = rootView.findViewById(id);
      if (login2BtnLogin == null) {
        break missingId;
      }

      id = R.id.login2_btn_register;
      TextView login2BtnRegister = rootView.findViewById(id);
      if (login2BtnRegister == null) {
        break missingId;
      }

      id = R.id.login2_edit_email;
      EditText login2EditEmail = rootView.findViewById(id);
      if (login2EditEmail == null) {
        break missingId;
      }

      id = R.id.login2_edit_pass;
      EditText login2EditPass = rootView.findViewById(id);
      if (login2EditPass == null) {
        break missingId;
      }

      id = R.id.login2_iv_coin;
      ImageView login2IvCoin = rootView.findViewById(id);
      if (login2IvCoin == null) {
        break missingId;
      }

      id = R.id.login2_pop_lang;
      LinearLayout login2PopLang = rootView.findViewById(id);
      if (login2PopLang == null) {
        break missingId;
      }

      id = R.id.login2_tv_title;
      TextView login2TvTitle = rootView.findViewById(id);
      if (login2TvTitle == null) {
        break missingId;
      }

      id = R.id.login2_view_menu;
      LinearLayout login2ViewMenu = rootView.findViewById(id);
      if (login2ViewMenu == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a layout with a
      // non-ConstraintLayout root that has every id still fails, but with ClassCastException
      // instead of the missing-id message.
      return new ActivityLogin2Binding((ConstraintLayout) rootView, login2BtnBack,
          login2BtnFindemail, login2BtnFindpass, login2BtnLang, login2BtnLangcn, login2BtnLangen,
          login2BtnLangko, login2BtnLogin, login2BtnRegister, login2EditEmail, login2EditPass,
          login2IvCoin, login2PopLang, login2TvTitle, login2ViewMenu);
    }
    // This runs only after a break, so id is the first required id that findViewById could not
    // resolve, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_register layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up twenty named children by ID, stops at
 * the first one that is absent, and otherwise hands every found view to the private constructor.
 * Only bind creates instances, so each public field is set exactly once and is never null
 * afterwards.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind fills it by casting its argument to FrameLayout, so a layout
   * whose root is another type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned from the matching R.id lookup in bind. bind throws rather
   * than pass a null view, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final FrameLayout regiBtnBack;

  @NonNull
  public final TextView regiBtnLang;

  @NonNull
  public final TextView regiBtnLangcn;

  @NonNull
  public final TextView regiBtnLangen;

  @NonNull
  public final TextView regiBtnLangko;

  @NonNull
  public final TextView regiBtnRegister;

  @NonNull
  public final TextView regiBtnTermscancel;

  @NonNull
  public final TextView regiBtnTermsconfirm;

  @NonNull
  public final CheckBox regiChkTerm;

  @NonNull
  public final EditText regiEditEmail;

  @NonNull
  public final EditText regiEditName;

  @NonNull
  public final EditText regiEditPass;

  @NonNull
  public final EditText regiEditPass2;

  @NonNull
  public final EditText regiEditPhone;

  @NonNull
  public final LinearLayout regiPopLang;

  @NonNull
  public final AppCompatSpinner regiSpiCountry;

  @NonNull
  public final LinearLayout regiViewTerms;

  @NonNull
  public final RelativeLayout regiViewTitle;

  @NonNull
  public final WebView regiWvTerms;

  @NonNull
  public final FrameLayout viewRightpadding;

  /**
   * Private, so objects exist only after bind has found every view; it only stores the arguments.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout regiBtnBack,
      @NonNull TextView regiBtnLang, @NonNull TextView regiBtnLangcn, @NonNull TextView regiBtnLangen,
      @NonNull TextView regiBtnLangko, @NonNull TextView regiBtnRegister,
      @NonNull TextView regiBtnTermscancel, @NonNull TextView regiBtnTermsconfirm,
      @NonNull CheckBox regiChkTerm, @NonNull EditText regiEditEmail,
      @NonNull EditText regiEditName, @NonNull EditText regiEditPass, @NonNull EditText regiEditPass2,
      @NonNull EditText regiEditPhone, @NonNull LinearLayout regiPopLang,
      @NonNull AppCompatSpinner regiSpiCountry, @NonNull LinearLayout regiViewTerms,
      @NonNull RelativeLayout regiViewTitle, @NonNull WebView regiWvTerms,
      @NonNull FrameLayout viewRightpadding) {
    this.rootView = rootView;
    this.regiBtnBack = regiBtnBack;
    this.regiBtnLang = regiBtnLang;
    this.regiBtnLangcn = regiBtnLangcn;
    this.regiBtnLangen = regiBtnLangen;
    this.regiBtnLangko = regiBtnLangko;
    this.regiBtnRegister = regiBtnRegister;
    this.regiBtnTermscancel = regiBtnTermscancel;
    this.regiBtnTermsconfirm = regiBtnTermsconfirm;
    this.regiChkTerm = regiChkTerm;
    this.regiEditEmail = regiEditEmail;
    this.regiEditName = regiEditName;
    this.regiEditPass = regiEditPass;
    this.regiEditPass2 = regiEditPass2;
    this.regiEditPhone = regiEditPhone;
    this.regiPopLang = regiPopLang;
    this.regiSpiCountry = regiSpiCountry;
    this.regiViewTerms = regiViewTerms;
    this.regiViewTitle = regiViewTitle;
    this.regiWvTerms = regiWvTerms;
    this.viewRightpadding = viewRightpadding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root instead of searching again, so repeated calls yield the same object
    // that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root stays detached and gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Passing the parent still lets the inflater build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested. The caller must then supply a non-null parent,
      // because addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path.
    // Reaching the return means every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that was not found.
      // For example, if regi_btn_back exists but regi_btn_lang and regi_edit_email are both
      // missing, the break fires at regi_btn_lang and only that ID is named.
      id = R.id.regi_btn_back;
      FrameLayout regiBtnBack = rootView.findViewById(id);
      if (regiBtnBack == null) {
        break missingId;
      }

      id = R.id.regi_btn_lang;
      TextView regiBtnLang = rootView.findViewById(id);
      if (regiBtnLang == null) {
        break missingId;
      }

      id = R.id.regi_btn_langcn;
      TextView regiBtnLangcn = rootView.findViewById(id);
      if (regiBtnLangcn == null) {
        break missingId;
      }

      id = R.id.regi_btn_langen;
      TextView regiBtnLangen = rootView.findViewById(id);
      if (regiBtnLangen == null) {
        break missingId;
      }

      id = R.id.regi_btn_langko;
      TextView regiBtnLangko = rootView.findViewById(id);
      if (regiBtnLangko == null) {
        break missingId;
      }

      id = R.id.regi_btn_register;
      TextView regiBtnRegister = rootView.findViewById(id);
      if (regiBtnRegister == null) {
        break missingId;
      }

      id = R.id.regi_btn_termscancel;
      TextView regiBtnTermscancel = rootView.findViewById(id);
      if (regiBtnTermscancel == null) {
        break missingId;
      }

      id = R.id.regi_btn_termsconfirm;
      TextView regiBtnTermsconfirm = rootView.findViewById(id);
      if (regiBtnTermsconfirm == null) {
        break missingId;
      }

      id = R.id.regi_chk_term;
      CheckBox regiChkTerm = rootView.findViewById(id);
      if (regiChkTerm == null) {
        break missingId;
      }

      id = R.id.regi_edit_email;
      EditText regiEditEmail = rootView.findViewById(id);
      if (regiEditEmail == null) {
        break missingId;
      }

      id = R.id.regi_edit_name;
      EditText regiEditName = rootView.findViewById(id);
      if (regiEditName == null) {
        break missingId;
      }

      id = R.id.regi_edit_pass;
      EditText regiEditPass = rootView.findViewById(id);
      if (regiEditPass == null) {
        break missingId;
      }

      id = R.id.regi_edit_pass2;
      EditText regiEditPass2 = rootView.findViewById(id);
      if (regiEditPass2 == null) {
        break missingId;
      }

      id = R.id.regi_edit_phone;
      EditText regiEditPhone = rootView.findViewById(id);
      if (regiEditPhone == null) {
        break missingId;
      }

      id = R.id.regi_pop_lang;
      LinearLayout regiPopLang = rootView.findViewById(id);
      if (regiPopLang == null) {
        break missingId;
      }

      id = R.id.regi_spi_country;
      AppCompatSpinner regiSpiCountry = rootView.findViewById(id);
      if (regiSpiCountry == null) {
        break missingId;
      }

      id = R.id.regi_view_terms;
      LinearLayout regiViewTerms = rootView.findViewById(id);
      if (regiViewTerms == null) {
        break missingId;
      }

      id = R.id.regi_view_title;
      RelativeLayout regiViewTitle = rootView.findViewById(id);
      if (regiViewTitle == null) {
        break missingId;
      }

      id = R.id.regi_wv_terms;
      WebView regiWvTerms = rootView.findViewById(id);
      if (regiWvTerms == null) {
        break missingId;
      }

      id = R.id.view_rightpadding;
      FrameLayout viewRightpadding = rootView.findViewById(id);
      if (viewRightpadding == null) {
        break missingId;
      }

      // This unchecked cast runs only after all twenty child lookups have passed. A
      // non-FrameLayout root therefore fails here with a ClassCastException, not with the
      // missing-view message.
      return new ActivityRegisterBinding((FrameLayout) rootView, regiBtnBack, regiBtnLang,
          regiBtnLangcn, regiBtnLangen, regiBtnLangko, regiBtnRegister, regiBtnTermscancel,
          regiBtnTermsconfirm, regiChkTerm, regiEditEmail, regiEditName, regiEditPass,
          regiEditPass2, regiEditPhone, regiPopLang, regiSpiCountry, regiViewTerms, regiViewTitle,
          regiWvTerms, viewRightpadding);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/entry
    // form, for instance one ending in id/regi_btn_lang, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_terms layout to typed fields. inflate expands the layout and hands its root to
 * bind. bind looks up a cancel TextView, a confirm TextView and a WebView by id, and stores them
 * with the LinearLayout root. Callers reach the views through the public final fields and
 * getRoot().
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class DialogTermsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaRegiBtnCancel;

  @NonNull
  public final TextView diaRegiBtnConfirm;

  @NonNull
  public final WebView diaRegiWvTerms;

  private DialogTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView diaRegiBtnCancel,
      @NonNull TextView diaRegiBtnConfirm, @NonNull WebView diaRegiWvTerms) {
    this.rootView = rootView;
    this.diaRegiBtnCancel = diaRegiBtnCancel;
    this.diaRegiBtnConfirm = diaRegiBtnConfirm;
    this.diaRegiWvTerms = diaRegiWvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below instead, so the view is added once at most. When
    // attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dia_regi_btn_cancel;
      TextView diaRegiBtnCancel = rootView.findViewById(id);
      if (diaRegiBtnCancel == null) {
        break missingId;
      }

      id = R.id.dia_regi_btn_confirm;
      TextView diaRegiBtnConfirm = rootView.findViewById(id);
      if (diaRegiBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dia_regi_wv_terms;
      WebView diaRegiWvTerms = rootView.findViewById(id);
      if (diaRegiWvTerms == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; findViewById searches the root and
      // all its descendants.
      return new DialogTermsBinding((LinearLayout) rootView, diaRegiBtnCancel, diaRegiBtnConfirm,
          diaRegiWvTerms);
    }
    // Turns the int id left by the failed lookup into its package:type/name form. For example, if
    // only the WebView is absent, the message names dia_regi_wv_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

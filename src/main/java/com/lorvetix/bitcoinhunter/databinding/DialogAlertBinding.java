/*
 * Binds the dialog_alert layout. inflate builds the tree and calls bind, which finds three
 * children by ID. The private constructor then stores them with the LinearLayout root. If any
 * child is absent, bind throws instead of returning an object, so every field of a returned
 * binding is non-null.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaAlertBtnConfirm;

  @NonNull
  public final EditText diaAlertEditPass;

  @NonNull
  public final TextView diaAlertTvMsg;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private DialogAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diaAlertBtnConfirm, @NonNull EditText diaAlertEditPass,
      @NonNull TextView diaAlertTvMsg) {
    this.rootView = rootView;
    this.diaAlertBtnConfirm = diaAlertBtnConfirm;
    this.diaAlertEditPass = diaAlertEditPass;
    this.diaAlertTvMsg = diaAlertTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and has no container to supply its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root. A true
    // attachToParent is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The lookups run confirm button, then edit field, then message. If several are absent, only
      // the first in this order is named.
      id = R.id.dia_alert_btn_confirm;
      TextView diaAlertBtnConfirm = rootView.findViewById(id);
      if (diaAlertBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dia_alert_edit_pass;
      EditText diaAlertEditPass = rootView.findViewById(id);
      if (diaAlertEditPass == null) {
        break missingId;
      }

      id = R.id.dia_alert_tv_msg;
      TextView diaAlertTvMsg = rootView.findViewById(id);
      if (diaAlertTvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. This runs only after all three children
      // were found.
      return new DialogAlertBinding((LinearLayout) rootView, diaAlertBtnConfirm, diaAlertEditPass,
          diaAlertTvMsg);
    }
    // Reached only through a break; getResourceName renders the failed id in package:id/entry
    // form, e.g. one ending in id/dia_alert_tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sub_regi_country_sub layout, whose root is a single TextView with no child views.
 * inflate expands the layout and passes the root to bind. bind checks the root for null and casts
 * it.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class SubRegiCountrySubBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so the only way to get an instance is through bind or one of the inflate methods.
   */
  private SubRegiCountrySubBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubRegiCountrySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubRegiCountrySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below with addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sub_regi_country_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubRegiCountrySubBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new SubRegiCountrySubBinding((TextView) rootView);
  }
}

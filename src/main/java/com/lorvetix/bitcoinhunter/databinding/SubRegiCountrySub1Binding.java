/*
 * Binds the sub_regi_country_sub1 layout, whose root is a single CheckedTextView. inflate expands
 * the layout and passes the root to bind. bind checks the root for null and casts it, with no
 * child lookups.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class SubRegiCountrySub1Binding implements ViewBinding {
  /**
   * Typed CheckedTextView, a TextView that also keeps a checked state. getRoot returns this type,
   * so callers can read or set that state directly.
   */
  @NonNull
  private final CheckedTextView rootView;

  private SubRegiCountrySub1Binding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubRegiCountrySub1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubRegiCountrySub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_regi_country_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubRegiCountrySub1Binding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckedTextView, including a plain TextView.
    return new SubRegiCountrySub1Binding((CheckedTextView) rootView);
  }
}

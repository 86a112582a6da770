/*
 * Binds the sub_lang layout, whose only view is its TextView root. inflate expands the layout and
 * delegates to bind. bind checks the root for null and casts it, with no child lookups.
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

public final class SubLangBinding implements ViewBinding {
  /**
   * Sole field: the layout has no child views to expose, so callers work on this TextView through
   * getRoot.
   */
  @NonNull
  private final TextView rootView;

  private SubLangBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied below through addView rather than passed to inflate, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.sub_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubLangBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new SubLangBinding((TextView) rootView);
  }
}

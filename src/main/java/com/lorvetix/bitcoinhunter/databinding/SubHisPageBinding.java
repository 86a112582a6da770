/*
 * Binds the sub_his_page layout, whose root itself is a TextView, so no id lookup is needed. bind
 * checks the root for null, casts it once for each field, and stores the same object as both the
 * root and subHisTvPage.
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

public final class SubHisPageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text here changes the view that getRoot returns.
   */
  @NonNull
  public final TextView subHisTvPage;

  private SubHisPageBinding(@NonNull TextView rootView, @NonNull TextView subHisTvPage) {
    this.rootView = rootView;
    this.subHisTvPage = subHisTvPage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubHisPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubHisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_his_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubHisPageBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call runs here that would fail first.
    // The message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView subHisTvPage = (TextView) rootView;

    // Throws ClassCastException if the passed view is not a TextView.
    return new SubHisPageBinding((TextView) rootView, subHisTvPage);
  }
}

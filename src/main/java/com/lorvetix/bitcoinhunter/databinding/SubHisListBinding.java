/*
 * Binds the sub_his_list layout, whose root is a FrameLayout, to five TextViews and two
 * LinearLayouts held in public final fields. inflate expands the layout and passes the root to
 * bind. bind resolves each child by id in a fixed order. If any child is absent, it throws a
 * NullPointerException naming that id instead of returning a partial binding. getRoot returns the
 * FrameLayout so callers can place it in a container.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class SubHisListBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind; getRoot narrows its return type to the same
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subHisTvAddress;

  @NonNull
  public final TextView subHisTvAddrtitle;

  @NonNull
  public final TextView subHisTvCoin;

  @NonNull
  public final TextView subHisTvTime;

  @NonNull
  public final TextView subHisTvType;

  /**
   * Both LinearLayout fields are looked up last, so a missing TextView is reported before either
   * of them.
   */
  @NonNull
  public final LinearLayout subHisViewBackground;

  @NonNull
  public final LinearLayout subHisViewType;

  private SubHisListBinding(@NonNull FrameLayout rootView, @NonNull TextView subHisTvAddress,
      @NonNull TextView subHisTvAddrtitle, @NonNull TextView subHisTvCoin,
      @NonNull TextView subHisTvTime, @NonNull TextView subHisTvType,
      @NonNull LinearLayout subHisViewBackground, @NonNull LinearLayout subHisViewType) {
    this.rootView = rootView;
    this.subHisTvAddress = subHisTvAddress;
    this.subHisTvAddrtitle = subHisTvAddrtitle;
    this.subHisTvCoin = subHisTvCoin;
    this.subHisTvTime = subHisTvTime;
    this.subHisTvType = subHisTvType;
    this.subHisViewBackground = subHisViewBackground;
    this.subHisViewType = subHisViewType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubHisListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sub_his_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubHisListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run as address, addrtitle, coin, time, type, background, then type view. The first
    // null stops the block, and id keeps that view's id.
    missingId: {
      id = R.id.sub_his_tv_address;
      TextView subHisTvAddress = rootView.findViewById(id);
      if (subHisTvAddress == null) {
        break missingId;
      }

      id = R.id.sub_his_tv_addrtitle;
      TextView subHisTvAddrtitle = rootView.findViewById(id);
      if (subHisTvAddrtitle == null) {
        break missingId;
      }

      id = R.id.sub_his_tv_coin;
      TextView subHisTvCoin = rootView.findViewById(id);
      if (subHisTvCoin == null) {
        break missingId;
      }

      id = R.id.sub_his_tv_time;
      TextView subHisTvTime = rootView.findViewById(id);
      if (subHisTvTime == null) {
        break missingId;
      }

      id = R.id.sub_his_tv_type;
      TextView subHisTvType = rootView.findViewById(id);
      if (subHisTvType == null) {
        break missingId;
      }

      id = R.id.sub_his_view_background;
      LinearLayout subHisViewBackground = rootView.findViewById(id);
      if (subHisViewBackground == null) {
        break missingId;
      }

      id = R.id.sub_his_view_type;
      LinearLayout subHisViewType = rootView.findViewById(id);
      if (subHisViewType == null) {
        break missingId;
      }

      // All seven lookups succeeded. The FrameLayout cast throws ClassCastException if the
      // layout's root is another type.
      return new SubHisListBinding((FrameLayout) rootView, subHisTvAddress, subHisTvAddrtitle,
          subHisTvCoin, subHisTvTime, subHisTvType, subHisViewBackground, subHisViewType);
    }
    // Converts the failed int id to its package:type/name form so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sub_lang_sub layout: a LinearLayout root with an ImageView and a TextView. bind finds
 * each child by id and keeps it in a public final field. inflate expands the layout and calls
 * bind. bind throws, naming the first missing id, rather than returning a binding with an absent
 * view.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class SubLangSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subImgLangSub;

  /**
   * bind assigns the view with id sub_spi_lang_sub to a TextView variable, so that view must be a
   * TextView or subclass.
   */
  @NonNull
  public final TextView subSpiLangSub;

  private SubLangSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView subImgLangSub,
      @NonNull TextView subSpiLangSub) {
    this.rootView = rootView;
    this.subImgLangSub = subImgLangSub;
    this.subSpiLangSub = subSpiLangSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubLangSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubLangSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment, when requested, happens through addView on a parent
    // that must then be non-null.
    View root = inflater.inflate(R.layout.sub_lang_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubLangSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The image is checked before the text, so when both are absent the message names
    // sub_img_lang_sub.
    missingId: {
      id = R.id.sub_img_lang_sub;
      ImageView subImgLangSub = rootView.findViewById(id);
      if (subImgLangSub == null) {
        break missingId;
      }

      id = R.id.sub_spi_lang_sub;
      TextView subSpiLangSub = rootView.findViewById(id);
      if (subSpiLangSub == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SubLangSubBinding((LinearLayout) rootView, subImgLangSub, subSpiLangSub);
    }
    // Turns the failed int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

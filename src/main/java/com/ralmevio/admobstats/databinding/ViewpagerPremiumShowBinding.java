/*
 * Wraps the viewpager_premium_show layout, a LinearLayout root holding three image views, a
 * TextView label and three RelativeLayouts. The first image is a plain ImageView and the other two
 * are CropImageView. Both inflate overloads end in bind, which looks up the three images, then the
 * label, then the three layouts. bind either returns a binding with all seven fields set or throws
 * NullPointerException naming the first missing id.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;
import com.ralmevio.admobstats.general.CropImageView;

/**
 * A ViewBinding creator for the layout <code>viewpager_premium_show</code>.
 */
@SuppressWarnings("unused")
public final class ViewpagerPremiumShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView under premium_image1 is accepted.
   */
  @NonNull
  public final ImageView premiumImage1;

  /**
   * Typed as CropImageView, as is premiumImage3. If the view under that id is of another class,
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView premiumImage2;

  @NonNull
  public final CropImageView premiumImage3;

  @NonNull
  public final TextView premiumLabel;

  /**
   * The three layouts are looked up last, so they are checked only after all three images and the
   * label were found.
   */
  @NonNull
  public final RelativeLayout premiumLayout1;

  @NonNull
  public final RelativeLayout premiumLayout2;

  @NonNull
  public final RelativeLayout premiumLayout3;

  private ViewpagerPremiumShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView premiumImage1, @NonNull CropImageView premiumImage2,
      @NonNull CropImageView premiumImage3, @NonNull TextView premiumLabel,
      @NonNull RelativeLayout premiumLayout1, @NonNull RelativeLayout premiumLayout2,
      @NonNull RelativeLayout premiumLayout3) {
    this.rootView = rootView;
    this.premiumImage1 = premiumImage1;
    this.premiumImage2 = premiumImage2;
    this.premiumImage3 = premiumImage3;
    this.premiumLabel = premiumLabel;
    this.premiumLayout1 = premiumLayout1;
    this.premiumLayout2 = premiumLayout2;
    this.premiumLayout3 = premiumLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerPremiumShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerPremiumShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root. attachToParent
    // set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_premium_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerPremiumShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id left at that lookup. For example, if
    // premium_image3 and premium_layout1 are both missing, the checks stop at premium_image3 and
    // the message names it.
    missingId: {
      id = R.id.premium_image1;
      ImageView premiumImage1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage1 == null) {
        break missingId;
      }

      id = R.id.premium_image2;
      // findChildViewById is generic, so the type check happens on this assignment. A view of
      // another class under premium_image2 throws ClassCastException here rather than
      // NullPointerException.
      CropImageView premiumImage2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage2 == null) {
        break missingId;
      }

      id = R.id.premium_image3;
      CropImageView premiumImage3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage3 == null) {
        break missingId;
      }

      id = R.id.premium_label;
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.premium_layout1;
      RelativeLayout premiumLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout1 == null) {
        break missingId;
      }

      id = R.id.premium_layout2;
      RelativeLayout premiumLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout2 == null) {
        break missingId;
      }

      id = R.id.premium_layout3;
      RelativeLayout premiumLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ViewpagerPremiumShowBinding((LinearLayout) rootView, premiumImage1, premiumImage2,
          premiumImage3, premiumLabel, premiumLayout1, premiumLayout2, premiumLayout3);
    }
    // The message carries the id's full resource name, in package:type/entry form, rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

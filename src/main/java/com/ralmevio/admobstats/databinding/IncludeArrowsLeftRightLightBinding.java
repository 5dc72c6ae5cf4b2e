/*
 * Same single-ImageView shape as the plain arrows binding, but inflating
 * R.layout.include_arrows_left_right_light; the root is the only view it exposes.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.admobstats.R;

public final class IncludeArrowsLeftRightLightBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IncludeArrowsLeftRightLightBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArrowsLeftRightLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; a true attachToParent needs a non-null parent, since
   * the root is added with addView afterwards.
   */
  @NonNull
  public static IncludeArrowsLeftRightLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_arrows_left_right_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArrowsLeftRightLightBinding bind(@NonNull View rootView) {
    // Nothing else is checked, so a non-null root of a class other than ImageView fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeArrowsLeftRightLightBinding((ImageView) rootView);
  }
}

/*
 * Wraps a layout made of a single ImageView. inflate builds it from
 * R.layout.include_arrows_left_right and bind wraps an existing root; the binding has no fields
 * besides the root.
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

public final class IncludeArrowsLeftRightBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IncludeArrowsLeftRightBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArrowsLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is inflated detached
   * and then added with addView.
   */
  @NonNull
  public static IncludeArrowsLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_arrows_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArrowsLeftRightBinding bind(@NonNull View rootView) {
    // The only validation, since there are no children to look up; a root of the wrong type fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeArrowsLeftRightBinding((ImageView) rootView);
  }
}

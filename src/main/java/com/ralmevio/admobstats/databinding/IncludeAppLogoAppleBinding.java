/*
 * Binds a layout made of one ImageView and exposes it both as the root and as the field
 * imageApple; inflate builds the layout and bind wraps an existing root.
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

public final class IncludeAppLogoAppleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as the root, not a child; bind never searches for it, so it can never be
   * reported missing.
   */
  @NonNull
  public final ImageView imageApple;

  private IncludeAppLogoAppleBinding(@NonNull ImageView rootView, @NonNull ImageView imageApple) {
    this.rootView = rootView;
    this.imageApple = imageApple;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppLogoAppleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppLogoAppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_app_logo_apple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppLogoAppleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts apply to the same view, so a root that is not an ImageView fails here with
    // ClassCastException before the constructor runs.
    ImageView imageApple = (ImageView) rootView;

    return new IncludeAppLogoAppleBinding((ImageView) rootView, imageApple);
  }
}

/*
 * Wraps a layout whose root is a single ImageView, giving it the same inflate and bind entry
 * points as the other bindings while exposing nothing beyond the root.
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

public final class IncludeAppLogoAndroidBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IncludeAppLogoAndroidBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppLogoAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppLogoAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_app_logo_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppLogoAndroidBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. A non-null root that is not
    // an ImageView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeAppLogoAndroidBinding((ImageView) rootView);
  }
}

/*
 * Binds the widget_preview_xlarge layout by its RelativeLayout root only. The inflate overloads
 * hand their result to bind, which rejects null and casts the root.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.admobstats.R;

public final class WidgetPreviewXlargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WidgetPreviewXlargeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewXlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewXlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached to here. When attachToParent
    // is true, addView needs the parent to be non-null.
    View root = inflater.inflate(R.layout.widget_preview_xlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewXlargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is not a RelativeLayout.
    return new WidgetPreviewXlargeBinding((RelativeLayout) rootView);
  }
}

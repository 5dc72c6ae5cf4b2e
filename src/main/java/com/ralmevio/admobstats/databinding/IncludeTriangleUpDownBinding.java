/*
 * Wraps the include_triangle_up_down layout, whose root is a single ImageView and the only view
 * exposed. inflate creates that view, and bind casts whatever view it is given to ImageView
 * without searching any children.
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

/**
 * A ViewBinding creator for the layout <code>include_triangle_up_down</code>.
 */
@SuppressWarnings("unused")
public final class IncludeTriangleUpDownBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IncludeTriangleUpDownBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTriangleUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTriangleUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below. Because of
    // that, attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_triangle_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTriangleUpDownBinding bind(@NonNull View rootView) {
    // Null fails here with NullPointerException. A non-null view that is not an ImageView passes
    // this check and fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeTriangleUpDownBinding((ImageView) rootView);
  }
}

/*
 * Wraps the include_line_text_main layout, exposing nothing but its root view. Both inflate
 * overloads feed the new view to bind, which accepts any non-null View with no child lookups and
 * no type check.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.admobstats.R;

/**
 * A ViewBinding creator for the layout <code>include_line_text_main</code>.
 */
@SuppressWarnings("unused")
public final class IncludeLineTextMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLineTextMainBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineTextMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; the addView below performs the
    // attach. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_line_text_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineTextMainBinding bind(@NonNull View rootView) {
    // Only the null case is rejected; any View type becomes the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineTextMainBinding(rootView);
  }
}

/*
 * Wraps the widget_include_date layout, whose root is a single TextView. That TextView is exposed
 * both through getRoot and as lastUpdate. inflate creates the view, and bind casts it without
 * looking up any children.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.admobstats.R;

/**
 * A ViewBinding creator for the layout <code>widget_include_date</code>.
 */
@SuppressWarnings("unused")
public final class WidgetIncludeDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView, because bind passes the root into both constructor slots.
   */
  @NonNull
  public final TextView lastUpdate;

  private WidgetIncludeDateBinding(@NonNull TextView rootView, @NonNull TextView lastUpdate) {
    this.rootView = rootView;
    this.lastUpdate = lastUpdate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by the addView below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_include_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeDateBinding bind(@NonNull View rootView) {
    // Null is rejected here. A non-null view that is not a TextView passes this check and fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView lastUpdate = (TextView) rootView;

    return new WidgetIncludeDateBinding((TextView) rootView, lastUpdate);
  }
}

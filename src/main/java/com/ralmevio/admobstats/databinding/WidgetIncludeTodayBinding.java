/*
 * Builds a typed view of the widget_include_today layout, whose LinearLayout root holds three
 * TextViews and one ImageView. Both inflate overloads inflate the layout and hand it to bind, and
 * bind can also take an inflated view directly. bind checks all four children before it creates
 * the object, so no field is ever null in a returned instance. Any child left out of the layout
 * ends in a NullPointerException that names its id.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

/**
 * Create binding for today included in widget items
 */

public final class WidgetIncludeTodayBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, which throws ClassCastException
   * for a different root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Amount view today
   */
  @NonNull
  public final TextView todayAmount;

  /**
   * Compare view today
   */
  @NonNull
  public final TextView todayCompare;

  /**
   * Title view today
   */
  @NonNull
  public final TextView todayTitle;

  /**
   * Triangle view today
   */
  @NonNull
  public final ImageView todayTriangle;

  /**
   * Only bind calls this, once all four children have been found.
   */
  private WidgetIncludeTodayBinding(@NonNull LinearLayout rootView, @NonNull TextView todayAmount,
      @NonNull TextView todayCompare, @NonNull TextView todayTitle,
      @NonNull ImageView todayTriangle) {
    this.rootView = rootView;
    this.todayAmount = todayAmount;
    this.todayCompare = todayCompare;
    this.todayTitle = todayTitle;
    this.todayTriangle = todayTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to make the root's layout params, and attaching happens in
    // the next step. That step calls addView on the parent, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.widget_include_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeTodayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.today_amount;
      TextView todayAmount = ViewBindings.findChildViewById(rootView, id);
      if (todayAmount == null) {
        break missingId;
      }

      id = R.id.today_compare;
      TextView todayCompare = ViewBindings.findChildViewById(rootView, id);
      if (todayCompare == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.today_triangle;
      ImageView todayTriangle = ViewBindings.findChildViewById(rootView, id);
      if (todayTriangle == null) {
        break missingId;
      }

      return new WidgetIncludeTodayBinding((LinearLayout) rootView, todayAmount, todayCompare,
          todayTitle, todayTriangle);
    }
    // Only a break reaches here, with id left at the failed lookup. If today_compare is missing,
    // the first lookup passes, id becomes R.id.today_compare, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

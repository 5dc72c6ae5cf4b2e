/*
 * Binds the widget_include_yesterday layout: a LinearLayout root with three TextViews and one
 * ImageView, exposed as public final fields. Both inflate overloads go through bind, and bind also
 * accepts a view that is already inflated. The four children are looked up in a fixed order, and
 * the object is built only when every lookup succeeds. Otherwise a NullPointerException reports
 * the resource name of the first id that was not found.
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
 * Create binding for yesterday included in widget items
 */

public final class WidgetIncludeYesterdayBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to LinearLayout; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Amount view yesterday
   */
  @NonNull
  public final TextView yesterdayAmount;

  /**
   * Compare view yesterday
   */
  @NonNull
  public final TextView yesterdayCompare;

  /**
   * Title view yesterday
   */
  @NonNull
  public final TextView yesterdayTitle;

  /**
   * Triangle view yesterday
   */
  @NonNull
  public final ImageView yesterdayTriangle;

  /**
   * Private constructor, reached only from bind with all four views already resolved.
   */
  private WidgetIncludeYesterdayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yesterdayAmount, @NonNull TextView yesterdayCompare,
      @NonNull TextView yesterdayTitle, @NonNull ImageView yesterdayTriangle) {
    this.rootView = rootView;
    this.yesterdayAmount = yesterdayAmount;
    this.yesterdayCompare = yesterdayCompare;
    this.yesterdayTitle = yesterdayTitle;
    this.yesterdayTriangle = yesterdayTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeYesterdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeYesterdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root fitting layout params without attaching
    // it. Attachment is left to addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_include_yesterday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeYesterdayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.yesterday_amount;
      TextView yesterdayAmount = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayAmount == null) {
        break missingId;
      }

      id = R.id.yesterday_compare;
      TextView yesterdayCompare = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCompare == null) {
        break missingId;
      }

      id = R.id.yesterday_title;
      TextView yesterdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTitle == null) {
        break missingId;
      }

      id = R.id.yesterday_triangle;
      ImageView yesterdayTriangle = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTriangle == null) {
        break missingId;
      }

      return new WidgetIncludeYesterdayBinding((LinearLayout) rootView, yesterdayAmount,
          yesterdayCompare, yesterdayTitle, yesterdayTriangle);
    }
    // id holds the value set just before the failed lookup. With yesterday_triangle absent, the
    // three text views are found, id ends as R.id.yesterday_triangle, and its resource name
    // appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

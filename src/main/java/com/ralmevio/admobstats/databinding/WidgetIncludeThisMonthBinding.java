/*
 * Gives typed access to the widget_include_this_month layout: a LinearLayout root with three
 * TextViews and one ImageView. Both inflate overloads end in bind, and callers can also pass an
 * inflated view straight to bind. bind finds every child by id before it builds the object, so an
 * instance always holds all four views. A layout that lacks any of them throws a
 * NullPointerException that names the missing id.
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
 * Create binding for this month included in widget items
 */

public final class WidgetIncludeThisMonthBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout there; a root of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Amount view this month
   */
  @NonNull
  public final TextView thisMonthAmount;

  /**
   * Compare view this month
   */
  @NonNull
  public final TextView thisMonthCompare;

  /**
   * Title view this month
   */
  @NonNull
  public final TextView thisMonthTitle;

  /**
   * Triangle view this month
   */
  @NonNull
  public final ImageView thisMonthTriangle;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private WidgetIncludeThisMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView thisMonthAmount, @NonNull TextView thisMonthCompare,
      @NonNull TextView thisMonthTitle, @NonNull ImageView thisMonthTriangle) {
    this.rootView = rootView;
    this.thisMonthAmount = thisMonthAmount;
    this.thisMonthCompare = thisMonthCompare;
    this.thisMonthTitle = thisMonthTitle;
    this.thisMonthTriangle = thisMonthTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeThisMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the root
    // is attached afterwards by addView only when asked. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.widget_include_this_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeThisMonthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.this_month_amount;
      TextView thisMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthAmount == null) {
        break missingId;
      }

      id = R.id.this_month_compare;
      TextView thisMonthCompare = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthCompare == null) {
        break missingId;
      }

      id = R.id.this_month_title;
      TextView thisMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthTitle == null) {
        break missingId;
      }

      id = R.id.this_month_triangle;
      ImageView thisMonthTriangle = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthTriangle == null) {
        break missingId;
      }

      return new WidgetIncludeThisMonthBinding((LinearLayout) rootView, thisMonthAmount,
          thisMonthCompare, thisMonthTitle, thisMonthTriangle);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, with the title missing, id is R.id.this_month_title and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

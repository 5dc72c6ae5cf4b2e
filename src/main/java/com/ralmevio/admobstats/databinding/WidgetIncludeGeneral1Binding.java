/*
 * Binds the widget_include_general_1 layout: a GridLayout root holding, for each of the yesterday,
 * this month, last month and this year groups, a title, an amount and a compare TextView plus a
 * triangle ImageView. The fields mirror those sixteen children one to one. inflate creates the
 * view tree and hands it to bind. bind resolves every child by id, throws on the first one absent,
 * and only then builds the object through the private constructor, so all fields of any returned
 * instance are set.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class WidgetIncludeGeneral1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to GridLayout, so callers get the
   * concrete type without casting again.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView lastMonthAmountRed;

  @NonNull
  public final TextView lastMonthCompareRed;

  @NonNull
  public final TextView lastMonthTitle;

  /**
   * The four triangle fields are ImageViews while every other child is a TextView; bind looks each
   * one up with the matching type.
   */
  @NonNull
  public final ImageView lastMonthTriangle;

  @NonNull
  public final TextView thisMonthAmountRed;

  @NonNull
  public final TextView thisMonthCompareRed;

  @NonNull
  public final TextView thisMonthTitle;

  @NonNull
  public final ImageView thisMonthTriangle;

  @NonNull
  public final TextView thisYearAmountRed;

  @NonNull
  public final TextView thisYearCompareRed;

  @NonNull
  public final TextView thisYearTitle;

  @NonNull
  public final ImageView thisYearTriangle;

  @NonNull
  public final TextView yesterdayAmountRed;

  @NonNull
  public final TextView yesterdayCompareRed;

  @NonNull
  public final TextView yesterdayTitle;

  @NonNull
  public final ImageView yesterdayTriangle;

  /**
   * Many parameters share the TextView type, so swapping two arguments in the call from bind would
   * still compile and bind the wrong views; keep that call in this parameter order.
   */
  private WidgetIncludeGeneral1Binding(@NonNull GridLayout rootView,
      @NonNull TextView lastMonthAmountRed, @NonNull TextView lastMonthCompareRed,
      @NonNull TextView lastMonthTitle, @NonNull ImageView lastMonthTriangle,
      @NonNull TextView thisMonthAmountRed, @NonNull TextView thisMonthCompareRed,
      @NonNull TextView thisMonthTitle, @NonNull ImageView thisMonthTriangle,
      @NonNull TextView thisYearAmountRed, @NonNull TextView thisYearCompareRed,
      @NonNull TextView thisYearTitle, @NonNull ImageView thisYearTriangle,
      @NonNull TextView yesterdayAmountRed, @NonNull TextView yesterdayCompareRed,
      @NonNull TextView yesterdayTitle, @NonNull ImageView yesterdayTriangle) {
    this.rootView = rootView;
    this.lastMonthAmountRed = lastMonthAmountRed;
    this.lastMonthCompareRed = lastMonthCompareRed;
    this.lastMonthTitle = lastMonthTitle;
    this.lastMonthTriangle = lastMonthTriangle;
    this.thisMonthAmountRed = thisMonthAmountRed;
    this.thisMonthCompareRed = thisMonthCompareRed;
    this.thisMonthTitle = thisMonthTitle;
    this.thisMonthTriangle = thisMonthTriangle;
    this.thisYearAmountRed = thisYearAmountRed;
    this.thisYearCompareRed = thisYearCompareRed;
    this.thisYearTitle = thisYearTitle;
    this.thisYearTriangle = thisYearTriangle;
    this.yesterdayAmountRed = yesterdayAmountRed;
    this.yesterdayCompareRed = yesterdayCompareRed;
    this.yesterdayTitle = yesterdayTitle;
    this.yesterdayTriangle = yesterdayTriangle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeGeneral1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container, so the layout_
    // attributes on its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeGeneral1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because the inflater would then
    // return the parent rather than the new GridLayout, and bind needs the GridLayout.
    View root = inflater.inflate(R.layout.widget_include_general_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeGeneral1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; getting through
    // every check ends in the return instead.
    missingId: {
      id = R.id.last_month_amount_red;
      TextView lastMonthAmountRed = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthAmountRed == null) {
        break missingId;
      }

      id = R.id.last_month_compare_red;
      TextView lastMonthCompareRed = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthCompareRed == null) {
        break missingId;
      }

      id = R.id.last_month_title;
      TextView lastMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTitle == null) {
        break missingId;
      }

      id = R.id.last_month_triangle;
      // findChildViewById returns a generic View subtype, so the type is fixed by this variable; a
      // view with this id that is not an ImageView throws ClassCastException here rather than
      // taking the missing-view path.
      ImageView lastMonthTriangle = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTriangle == null) {
        break missingId;
      }

      id = R.id.this_month_amount_red;
      TextView thisMonthAmountRed = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthAmountRed == null) {
        break missingId;
      }

      id = R.id.this_month_compare_red;
      TextView thisMonthCompareRed = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthCompareRed == null) {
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

      id = R.id.this_year_amount_red;
      TextView thisYearAmountRed = ViewBindings.findChildViewById(rootView, id);
      if (thisYearAmountRed == null) {
        break missingId;
      }

      id = R.id.this_year_compare_red;
      TextView thisYearCompareRed = ViewBindings.findChildViewById(rootView, id);
      if (thisYearCompareRed == null) {
        break missingId;
      }

      id = R.id.this_year_title;
      TextView thisYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (thisYearTitle == null) {
        break missingId;
      }

      id = R.id.this_year_triangle;
      ImageView thisYearTriangle = ViewBindings.findChildViewById(rootView, id);
      if (thisYearTriangle == null) {
        break missingId;
      }

      // The yesterday group is checked last, so a missing view here is reported only if all twelve
      // earlier lookups succeeded.
      id = R.id.yesterday_amount_red;
      TextView yesterdayAmountRed = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayAmountRed == null) {
        break missingId;
      }

      id = R.id.yesterday_compare_red;
      TextView yesterdayCompareRed = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCompareRed == null) {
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

      // The GridLayout cast happens after all sixteen lookups, so a layout with a different root
      // type is only detected once every child is confirmed.
      return new WidgetIncludeGeneral1Binding((GridLayout) rootView, lastMonthAmountRed,
          lastMonthCompareRed, lastMonthTitle, lastMonthTriangle, thisMonthAmountRed,
          thisMonthCompareRed, thisMonthTitle, thisMonthTriangle, thisYearAmountRed,
          thisYearCompareRed, thisYearTitle, thisYearTriangle, yesterdayAmountRed,
          yesterdayCompareRed, yesterdayTitle, yesterdayTriangle);
    }
    // id still holds the constant of the failed lookup, so getResourceName gives, for example,
    // com.ralmevio.admobstats:id/last_month_title when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

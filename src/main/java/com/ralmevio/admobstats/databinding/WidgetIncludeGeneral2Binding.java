/*
 * Binds the widget_include_general_2 layout, a GridLayout whose children are read into fourteen
 * public final fields: title, amount, compare text and triangle image for last month, this month
 * and this year, plus a title and amount for lifetime. It looks up several of the same R.id
 * constants as WidgetIncludeGeneral1Binding, such as last_month_title, since one id constant
 * serves every layout that declares that id. inflate builds the tree and passes it to bind. bind
 * looks up each child in a fixed order and either throws on the first missing one or builds a
 * fully populated instance.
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

public final class WidgetIncludeGeneral2Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView lastMonthAmountRed;

  @NonNull
  public final TextView lastMonthCompareRed;

  @NonNull
  public final TextView lastMonthTitle;

  @NonNull
  public final ImageView lastMonthTriangle;

  /**
   * The lifetime group has only an amount and a title, with no compare text or triangle, unlike
   * the three other groups.
   */
  @NonNull
  public final TextView lifetimeAmountRed;

  @NonNull
  public final TextView lifetimeTitle;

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

  /**
   * Argument order must match the call in bind exactly; with eleven TextView parameters, a swapped
   * pair would still compile and bind the wrong views.
   */
  private WidgetIncludeGeneral2Binding(@NonNull GridLayout rootView,
      @NonNull TextView lastMonthAmountRed, @NonNull TextView lastMonthCompareRed,
      @NonNull TextView lastMonthTitle, @NonNull ImageView lastMonthTriangle,
      @NonNull TextView lifetimeAmountRed, @NonNull TextView lifetimeTitle,
      @NonNull TextView thisMonthAmountRed, @NonNull TextView thisMonthCompareRed,
      @NonNull TextView thisMonthTitle, @NonNull ImageView thisMonthTriangle,
      @NonNull TextView thisYearAmountRed, @NonNull TextView thisYearCompareRed,
      @NonNull TextView thisYearTitle, @NonNull ImageView thisYearTriangle) {
    this.rootView = rootView;
    this.lastMonthAmountRed = lastMonthAmountRed;
    this.lastMonthCompareRed = lastMonthCompareRed;
    this.lastMonthTitle = lastMonthTitle;
    this.lastMonthTriangle = lastMonthTriangle;
    this.lifetimeAmountRed = lifetimeAmountRed;
    this.lifetimeTitle = lifetimeTitle;
    this.thisMonthAmountRed = thisMonthAmountRed;
    this.thisMonthCompareRed = thisMonthCompareRed;
    this.thisMonthTitle = thisMonthTitle;
    this.thisMonthTriangle = thisMonthTriangle;
    this.thisYearAmountRed = thisYearAmountRed;
    this.thisYearCompareRed = thisYearCompareRed;
    this.thisYearTitle = thisYearTitle;
    this.thisYearTriangle = thisYearTriangle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeGeneral2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is detached, and its
    // layout_ attributes have no container to produce layout params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeGeneral2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new GridLayout; true would return the
    // parent, and bind would then try to cast the parent.
    View root = inflater.inflate(R.layout.widget_include_general_2, parent, false);
    // A null parent with attachToParent true throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeGeneral2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup either stores a non-null view or breaks to the throw, so the return at the end
    // of the block can rely on all fourteen locals being set.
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
      // An ImageView lookup: a child with this id of any other view type throws ClassCastException
      // on assignment instead of being reported as missing.
      ImageView lastMonthTriangle = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTriangle == null) {
        break missingId;
      }

      // The lifetime views are checked between the last month and this month groups, matching the
      // alphabetical field order; that order decides which id is named when several are absent.
      id = R.id.lifetime_amount_red;
      TextView lifetimeAmountRed = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeAmountRed == null) {
        break missingId;
      }

      id = R.id.lifetime_title;
      TextView lifetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeTitle == null) {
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

      // Only here is the root checked as a GridLayout; a different root type throws
      // ClassCastException after every child was found.
      return new WidgetIncludeGeneral2Binding((GridLayout) rootView, lastMonthAmountRed,
          lastMonthCompareRed, lastMonthTitle, lastMonthTriangle, lifetimeAmountRed, lifetimeTitle,
          thisMonthAmountRed, thisMonthCompareRed, thisMonthTitle, thisMonthTriangle,
          thisYearAmountRed, thisYearCompareRed, thisYearTitle, thisYearTriangle);
    }
    // Turns the int id into a readable name such as
    // com.ralmevio.admobstats:id/lifetime_amount_red, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

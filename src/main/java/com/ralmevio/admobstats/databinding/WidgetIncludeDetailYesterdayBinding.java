/*
 * Binds the widget_include_detail_yesterday layout, a GridLayout with six TextViews, and exposes
 * each child as a public final field. Callers get an instance from either inflate method, which
 * inflates and then calls bind, or by calling bind on a view they already hold. Every child is
 * checked before construction, so no field of a returned object is null.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class WidgetIncludeDetailYesterdayBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView yesterdayCPC;

  @NonNull
  public final TextView yesterdayClicks;

  @NonNull
  public final TextView yesterdayClicksTitle;

  @NonNull
  public final TextView yesterdayImpressions;

  @NonNull
  public final TextView yesterdayImpressionsTitle;

  @NonNull
  public final TextView yesterdayRPM;

  /**
   * Private so that bind, after confirming every view exists, is the only way to build an
   * instance; this is what makes the NonNull annotations hold.
   */
  private WidgetIncludeDetailYesterdayBinding(@NonNull GridLayout rootView,
      @NonNull TextView yesterdayCPC, @NonNull TextView yesterdayClicks,
      @NonNull TextView yesterdayClicksTitle, @NonNull TextView yesterdayImpressions,
      @NonNull TextView yesterdayImpressionsTitle, @NonNull TextView yesterdayRPM) {
    this.rootView = rootView;
    this.yesterdayCPC = yesterdayCPC;
    this.yesterdayClicks = yesterdayClicks;
    this.yesterdayClicksTitle = yesterdayClicksTitle;
    this.yesterdayImpressions = yesterdayImpressions;
    this.yesterdayImpressionsTitle = yesterdayImpressionsTitle;
    this.yesterdayRPM = yesterdayRPM;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeDetailYesterdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; pass a parent to the three-argument form when those
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeDetailYesterdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new root and break
    // the GridLayout cast in bind, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.widget_include_detail_yesterday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeDetailYesterdayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.yesterday_CPC;
      TextView yesterdayCPC = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCPC == null) {
        break missingId;
      }

      id = R.id.yesterday_clicks;
      TextView yesterdayClicks = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayClicks == null) {
        break missingId;
      }

      id = R.id.yesterday_clicks_title;
      TextView yesterdayClicksTitle = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayClicksTitle == null) {
        break missingId;
      }

      id = R.id.yesterday_impressions;
      TextView yesterdayImpressions = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayImpressions == null) {
        break missingId;
      }

      id = R.id.yesterday_impressions_title;
      TextView yesterdayImpressionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayImpressionsTitle == null) {
        break missingId;
      }

      id = R.id.yesterday_RPM;
      TextView yesterdayRPM = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayRPM == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast is the one point where the root's
      // type is checked.
      return new WidgetIncludeDetailYesterdayBinding((GridLayout) rootView, yesterdayCPC,
          yesterdayClicks, yesterdayClicksTitle, yesterdayImpressions, yesterdayImpressionsTitle,
          yesterdayRPM);
    }
    // For example, a missing yesterday_RPM view gives the message Missing required view with ID:
    // com.ralmevio.admobstats:id/yesterday_RPM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

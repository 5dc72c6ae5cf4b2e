/*
 * Binds the widget_include_detail_today layout to six typed TextView fields so callers skip
 * repeated id lookups. Both inflate methods end in bind, and bind can also take a view that was
 * inflated elsewhere. bind finds every required child before the private constructor runs, so a
 * returned object never has a null field.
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

public final class WidgetIncludeDetailTodayBinding implements ViewBinding {
  /**
   * bind casts the view it is given to GridLayout, so a root of another type throws
   * ClassCastException, though only after all six children are found.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView todayCPC;

  @NonNull
  public final TextView todayClicks;

  @NonNull
  public final TextView todayClicksTitle;

  @NonNull
  public final TextView todayImpressions;

  @NonNull
  public final TextView todayImpressionsTitle;

  @NonNull
  public final TextView todayRPM;

  private WidgetIncludeDetailTodayBinding(@NonNull GridLayout rootView, @NonNull TextView todayCPC,
      @NonNull TextView todayClicks, @NonNull TextView todayClicksTitle,
      @NonNull TextView todayImpressions, @NonNull TextView todayImpressionsTitle,
      @NonNull TextView todayRPM) {
    this.rootView = rootView;
    this.todayCPC = todayCPC;
    this.todayClicks = todayClicks;
    this.todayClicksTitle = todayClicksTitle;
    this.todayImpressions = todayImpressions;
    this.todayImpressionsTitle = todayImpressionsTitle;
    this.todayRPM = todayRPM;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeDetailTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeDetailTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because true would make inflate return the parent, which bind
    // would then treat as the root; the parent here only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.widget_include_detail_today, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeDetailTodayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this block skips the return and reaches the throw with id still set to the
    // lookup that failed; when several views are missing, the earliest in this order is the one
    // reported.
    missingId: {
      id = R.id.today_CPC;
      TextView todayCPC = ViewBindings.findChildViewById(rootView, id);
      if (todayCPC == null) {
        break missingId;
      }

      id = R.id.today_clicks;
      TextView todayClicks = ViewBindings.findChildViewById(rootView, id);
      if (todayClicks == null) {
        break missingId;
      }

      id = R.id.today_clicks_title;
      TextView todayClicksTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayClicksTitle == null) {
        break missingId;
      }

      id = R.id.today_impressions;
      TextView todayImpressions = ViewBindings.findChildViewById(rootView, id);
      if (todayImpressions == null) {
        break missingId;
      }

      id = R.id.today_impressions_title;
      TextView todayImpressionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayImpressionsTitle == null) {
        break missingId;
      }

      id = R.id.today_RPM;
      TextView todayRPM = ViewBindings.findChildViewById(rootView, id);
      if (todayRPM == null) {
        break missingId;
      }

      return new WidgetIncludeDetailTodayBinding((GridLayout) rootView, todayCPC, todayClicks,
          todayClicksTitle, todayImpressions, todayImpressionsTitle, todayRPM);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.ralmevio.admobstats:id/today_CPC when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

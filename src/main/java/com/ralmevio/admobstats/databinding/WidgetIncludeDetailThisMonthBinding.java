/*
 * Wraps the widget_include_detail_this_month layout, an android.widget.GridLayout root holding six
 * TextViews, four for values and two for titles. Both inflate overloads end in bind, which looks
 * up the six ids in a fixed order, starting with this_month_CPC and ending with this_month_RPM.
 * bind either returns a binding with every field set or throws NullPointerException naming the
 * first missing id.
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

/**
 * A ViewBinding creator for the layout <code>widget_include_detail_this_month</code>.
 */
@SuppressWarnings("unused")
public final class WidgetIncludeDetailThisMonthBinding implements ViewBinding {
  /**
   * Typed as the framework android.widget.GridLayout. bind casts the root to exactly that class.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * The value views thisMonthCPC, thisMonthClicks, thisMonthImpressions and thisMonthRPM are
   * separate fields from the two title views, and bind requires all six.
   */
  @NonNull
  public final TextView thisMonthCPC;

  @NonNull
  public final TextView thisMonthClicks;

  @NonNull
  public final TextView thisMonthClicksTitle;

  @NonNull
  public final TextView thisMonthImpressions;

  @NonNull
  public final TextView thisMonthImpressionsTitle;

  @NonNull
  public final TextView thisMonthRPM;

  private WidgetIncludeDetailThisMonthBinding(@NonNull GridLayout rootView,
      @NonNull TextView thisMonthCPC, @NonNull TextView thisMonthClicks,
      @NonNull TextView thisMonthClicksTitle, @NonNull TextView thisMonthImpressions,
      @NonNull TextView thisMonthImpressionsTitle, @NonNull TextView thisMonthRPM) {
    this.rootView = rootView;
    this.thisMonthCPC = thisMonthCPC;
    this.thisMonthClicks = thisMonthClicks;
    this.thisMonthClicksTitle = thisMonthClicksTitle;
    this.thisMonthImpressions = thisMonthImpressions;
    this.thisMonthImpressionsTitle = thisMonthImpressionsTitle;
    this.thisMonthRPM = thisMonthRPM;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeDetailThisMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeDetailThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a given parent only lends layout params.
    // attachToParent set to true requires a non-null parent, since the addView below calls it.
    View root = inflater.inflate(R.layout.widget_include_detail_this_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeDetailThisMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits to the throw with id still set to that lookup. For example, if
    // this_month_clicks_title and this_month_RPM are both missing, the checks stop at the title
    // and the message names this_month_clicks_title.
    missingId: {
      id = R.id.this_month_CPC;
      TextView thisMonthCPC = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthCPC == null) {
        break missingId;
      }

      id = R.id.this_month_clicks;
      TextView thisMonthClicks = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthClicks == null) {
        break missingId;
      }

      id = R.id.this_month_clicks_title;
      TextView thisMonthClicksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthClicksTitle == null) {
        break missingId;
      }

      id = R.id.this_month_impressions;
      TextView thisMonthImpressions = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthImpressions == null) {
        break missingId;
      }

      id = R.id.this_month_impressions_title;
      TextView thisMonthImpressionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthImpressionsTitle == null) {
        break missingId;
      }

      id = R.id.this_month_RPM;
      TextView thisMonthRPM = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthRPM == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a GridLayout fails this
      // cast with ClassCastException.
      return new WidgetIncludeDetailThisMonthBinding((GridLayout) rootView, thisMonthCPC,
          thisMonthClicks, thisMonthClicksTitle, thisMonthImpressions, thisMonthImpressionsTitle,
          thisMonthRPM);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

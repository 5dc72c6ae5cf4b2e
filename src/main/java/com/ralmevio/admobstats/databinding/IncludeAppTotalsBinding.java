/*
 * Binds the totals layout, a LinearLayout root with three text views found by ID, and exposes the
 * root a second time as layoutTotals. inflate builds it from R.layout.include_app_totals, and bind
 * checks the children, throwing a NullPointerException that names the first missing ID.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class IncludeAppTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; never looked up, so it is never reported missing.
   */
  @NonNull
  public final LinearLayout layoutTotals;

  @NonNull
  public final TextView numberApps;

  @NonNull
  public final TextView totalEarnings;

  @NonNull
  public final TextView totalImpressions;

  private IncludeAppTotalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTotals, @NonNull TextView numberApps,
      @NonNull TextView totalEarnings, @NonNull TextView totalImpressions) {
    this.rootView = rootView;
    this.layoutTotals = layoutTotals;
    this.numberApps = numberApps;
    this.totalEarnings = totalEarnings;
    this.totalImpressions = totalImpressions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is inflated detached and
   * then added with addView.
   */
  @NonNull
  public static IncludeAppTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_app_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppTotalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup.
      LinearLayout layoutTotals = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first null, leaving id set to that view's ID.
      id = R.id.number_apps;
      TextView numberApps = ViewBindings.findChildViewById(rootView, id);
      if (numberApps == null) {
        break missingId;
      }

      id = R.id.total_earnings;
      TextView totalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnings == null) {
        break missingId;
      }

      id = R.id.total_impressions;
      TextView totalImpressions = ViewBindings.findChildViewById(rootView, id);
      if (totalImpressions == null) {
        break missingId;
      }

      return new IncludeAppTotalsBinding((LinearLayout) rootView, layoutTotals, numberApps,
          totalEarnings, totalImpressions);
    }
    // getResourceName gives the readable package:type/entry form, for example one ending in
    // id/total_earnings when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

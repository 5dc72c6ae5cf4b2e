/*
 * Binds the bottom_sheet_details layout. inflate creates the view tree, bind finds fifteen
 * required children by id under the ConstraintLayout root, and the private constructor stores them
 * in public final fields. Both routes end in the same lookups, so a missing id fails at binding
 * time with a NullPointerException naming that id, not later when a field is read. Nothing is
 * cached: each bind call repeats the lookups and returns a new instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class BottomSheetDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at a view inside the root's tree and is assigned once in the
   * constructor, so it can be read without a null check.
   */
  @NonNull
  public final TextView adRequests;

  @NonNull
  public final TextView clicks;

  @NonNull
  public final TextView costPerClick;

  @NonNull
  public final NestedScrollView detailsNestedScrollView;

  /**
   * down_img is also looked up by the other sheet bindings. The lookup stays within the root it is
   * given, so each binding gets the image from its own layout.
   */
  @NonNull
  public final ImageView downImage;

  @NonNull
  public final TextView estimatedEarnings;

  @NonNull
  public final TextView impressions;

  @NonNull
  public final TextView impressionsCtr;

  @NonNull
  public final TextView impressionsRpm;

  @NonNull
  public final TextView matchRate;

  @NonNull
  public final TextView matchedRequests;

  @NonNull
  public final TextView periodDate;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final LinearLayout sheetDetailsLayout;

  @NonNull
  public final TextView showRate;

  /**
   * Most parameters share the type TextView, so an argument swapped at the bind call would still
   * compile but attach a field to the wrong view. Keep this order equal to the call in bind.
   */
  private BottomSheetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adRequests, @NonNull TextView clicks, @NonNull TextView costPerClick,
      @NonNull NestedScrollView detailsNestedScrollView, @NonNull ImageView downImage,
      @NonNull TextView estimatedEarnings, @NonNull TextView impressions,
      @NonNull TextView impressionsCtr, @NonNull TextView impressionsRpm,
      @NonNull TextView matchRate, @NonNull TextView matchedRequests, @NonNull TextView periodDate,
      @NonNull TextView periodTitle, @NonNull LinearLayout sheetDetailsLayout,
      @NonNull TextView showRate) {
    this.rootView = rootView;
    this.adRequests = adRequests;
    this.clicks = clicks;
    this.costPerClick = costPerClick;
    this.detailsNestedScrollView = detailsNestedScrollView;
    this.downImage = downImage;
    this.estimatedEarnings = estimatedEarnings;
    this.impressions = impressions;
    this.impressionsCtr = impressionsCtr;
    this.impressionsRpm = impressionsRpm;
    this.matchRate = matchRate;
    this.matchedRequests = matchedRequests;
    this.periodDate = periodDate;
    this.periodTitle = periodTitle;
    this.sheetDetailsLayout = sheetDetailsLayout;
    this.showRate = showRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not applied, because LayoutInflater
    // builds layout parameters only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated root instead of parent depends on passing false here. addView then
    // attaches it on request, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Lookups go in the order written and stop at the first absent view. For example, if a layout
    // is missing both clicks and show_rate, the block breaks out at clicks, so id holds
    // R.id.clicks and the message ends in com.ralmevio.admobstats:id/clicks; show_rate is never
    // checked.
    missingId: {
      id = R.id.ad_requests;
      TextView adRequests = ViewBindings.findChildViewById(rootView, id);
      if (adRequests == null) {
        break missingId;
      }

      id = R.id.clicks;
      TextView clicks = ViewBindings.findChildViewById(rootView, id);
      if (clicks == null) {
        break missingId;
      }

      id = R.id.cost_per_click;
      TextView costPerClick = ViewBindings.findChildViewById(rootView, id);
      if (costPerClick == null) {
        break missingId;
      }

      id = R.id.details_nestedScrollView;
      NestedScrollView detailsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.down_img;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.estimated_earnings;
      TextView estimatedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (estimatedEarnings == null) {
        break missingId;
      }

      id = R.id.impressions;
      TextView impressions = ViewBindings.findChildViewById(rootView, id);
      if (impressions == null) {
        break missingId;
      }

      id = R.id.impressions_ctr;
      TextView impressionsCtr = ViewBindings.findChildViewById(rootView, id);
      if (impressionsCtr == null) {
        break missingId;
      }

      id = R.id.impressions_rpm;
      TextView impressionsRpm = ViewBindings.findChildViewById(rootView, id);
      if (impressionsRpm == null) {
        break missingId;
      }

      id = R.id.match_rate;
      TextView matchRate = ViewBindings.findChildViewById(rootView, id);
      if (matchRate == null) {
        break missingId;
      }

      id = R.id.matched_requests;
      TextView matchedRequests = ViewBindings.findChildViewById(rootView, id);
      if (matchedRequests == null) {
        break missingId;
      }

      id = R.id.period_date;
      TextView periodDate = ViewBindings.findChildViewById(rootView, id);
      if (periodDate == null) {
        break missingId;
      }

      id = R.id.period_title;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.sheet_details_layout;
      LinearLayout sheetDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetDetailsLayout == null) {
        break missingId;
      }

      id = R.id.show_rate;
      TextView showRate = ViewBindings.findChildViewById(rootView, id);
      if (showRate == null) {
        break missingId;
      }

      // rootView is cast only after all fifteen lookups have passed. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new BottomSheetDetailsBinding((ConstraintLayout) rootView, adRequests, clicks,
          costPerClick, detailsNestedScrollView, downImage, estimatedEarnings, impressions,
          impressionsCtr, impressionsRpm, matchRate, matchedRequests, periodDate, periodTitle,
          sheetDetailsLayout, showRate);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

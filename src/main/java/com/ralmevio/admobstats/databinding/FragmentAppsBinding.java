/*
 * Holds direct references to the views of the fragment_apps layout, so callers reach each one
 * without a repeated id lookup. Callers get an instance in one of two ways: through an inflate
 * overload, which inflates the layout and then calls bind, or by passing an already-inflated root
 * straight to bind. bind looks up every required child by id in a fixed order and builds the
 * instance only when all of them are found. If a child is absent, bind throws a
 * NullPointerException naming the first missing id. If the root is not a ConstraintLayout, the
 * final cast fails. Once built, the instance never changes, because every field is final and the
 * constructor is private.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

/**
 * Meets the ViewBinding contract through getRoot. The child views are exposed as public final
 * fields instead of getters, so callers read them directly and cannot reassign them.
 */
public final class FragmentAppsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before construction. The
   * field is private and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  /**
   * Declared as a TextView, not a Button, so only TextView and View methods are available on it
   * without a cast. The same holds for platformButton.
   */
  @NonNull
  public final TextView dateButton;

  @NonNull
  public final ImageView directionApps;

  @NonNull
  public final ImageView directionEarnings;

  @NonNull
  public final ImageView directionImpressions;

  @NonNull
  public final TextView errorInternet;

  @NonNull
  public final TextView errorTryLater;

  /**
   * Declared as a LinearLayout, so any children placed in it follow that layout's single
   * orientation. It is not a GridLayout.
   */
  @NonNull
  public final LinearLayout gridApps;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView lastUpdateApps;

  @NonNull
  public final LinearLayout layoutApps;

  @NonNull
  public final LinearLayout layoutBarApps;

  @NonNull
  public final LinearLayout layoutBarTitles;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutNoApps;

  @NonNull
  public final LinearLayout layoutPreviewApps;

  @NonNull
  public final TextView onlyAppsAdRequests;

  @NonNull
  public final TextView platformButton;

  @NonNull
  public final TextView premiumAccount;

  @NonNull
  public final ProgressBar reportSpinner;

  /**
   * Unlike the two fields that end in Button, this one really is typed as android.widget.Button.
   */
  @NonNull
  public final Button retry;

  @NonNull
  public final ScrollView scrollApps;

  @NonNull
  public final ScrollView scrollPreviewApps;

  /**
   * Found by id like every other child. It is therefore a descendant of the root, not the root
   * itself, which is always the ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshApps;

  @NonNull
  public final LinearLayout titleApps;

  @NonNull
  public final TextView titleAppsTxt;

  @NonNull
  public final LinearLayout titleEarnings;

  @NonNull
  public final TextView titleEarningsTxt;

  @NonNull
  public final LinearLayout titleImpressions;

  @NonNull
  public final TextView titleImpressionsTxt;

  /**
   * Private, so within this class instances come only from bind, and only after all thirty child
   * lookups have returned non-null. It stores its arguments without checking them and relies on
   * that guarantee.
   */
  private FragmentAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalGuideline, @NonNull TextView dateButton,
      @NonNull ImageView directionApps, @NonNull ImageView directionEarnings,
      @NonNull ImageView directionImpressions, @NonNull TextView errorInternet,
      @NonNull TextView errorTryLater, @NonNull LinearLayout gridApps,
      @NonNull ImageView imagePreview, @NonNull TextView lastUpdateApps,
      @NonNull LinearLayout layoutApps, @NonNull LinearLayout layoutBarApps,
      @NonNull LinearLayout layoutBarTitles, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutNoApps, @NonNull LinearLayout layoutPreviewApps,
      @NonNull TextView onlyAppsAdRequests, @NonNull TextView platformButton,
      @NonNull TextView premiumAccount, @NonNull ProgressBar reportSpinner, @NonNull Button retry,
      @NonNull ScrollView scrollApps, @NonNull ScrollView scrollPreviewApps,
      @NonNull SwipeRefreshLayout swipeRefreshApps, @NonNull LinearLayout titleApps,
      @NonNull TextView titleAppsTxt, @NonNull LinearLayout titleEarnings,
      @NonNull TextView titleEarningsTxt, @NonNull LinearLayout titleImpressions,
      @NonNull TextView titleImpressionsTxt) {
    this.rootView = rootView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.dateButton = dateButton;
    this.directionApps = directionApps;
    this.directionEarnings = directionEarnings;
    this.directionImpressions = directionImpressions;
    this.errorInternet = errorInternet;
    this.errorTryLater = errorTryLater;
    this.gridApps = gridApps;
    this.imagePreview = imagePreview;
    this.lastUpdateApps = lastUpdateApps;
    this.layoutApps = layoutApps;
    this.layoutBarApps = layoutBarApps;
    this.layoutBarTitles = layoutBarTitles;
    this.layoutError = layoutError;
    this.layoutNoApps = layoutNoApps;
    this.layoutPreviewApps = layoutPreviewApps;
    this.onlyAppsAdRequests = onlyAppsAdRequests;
    this.platformButton = platformButton;
    this.premiumAccount = premiumAccount;
    this.reportSpinner = reportSpinner;
    this.retry = retry;
    this.scrollApps = scrollApps;
    this.scrollPreviewApps = scrollPreviewApps;
    this.swipeRefreshApps = swipeRefreshApps;
    this.titleApps = titleApps;
    this.titleAppsTxt = titleAppsTxt;
    this.titleEarnings = titleEarnings;
    this.titleEarningsTxt = titleEarningsTxt;
    this.titleImpressions = titleImpressions;
    this.titleImpressionsTxt = titleImpressionsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The inflated root is therefore left detached, and it gets no LayoutParams
   * derived from a parent.
   */
  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asks to attach. That
    // makes the inflater return the layout's own root instead of the parent, and bind needs that
    // root. Passing parent still lets the inflater build suitable LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view turns out to be missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Lookups run in declaration order and stop
   * at the first null, so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view
      // failed. id is declared outside the block, so it keeps its value after the break, while the
      // local view variables go out of scope.
      id = R.id.center_horizontal_guideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      // Example: if date_button is absent, id already holds R.id.date_button, so the break skips
      // the constructor and the error names date_button. The views listed after it are never
      // looked up.
      id = R.id.date_button;
      TextView dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.direction_apps;
      ImageView directionApps = ViewBindings.findChildViewById(rootView, id);
      if (directionApps == null) {
        break missingId;
      }

      id = R.id.direction_earnings;
      ImageView directionEarnings = ViewBindings.findChildViewById(rootView, id);
      if (directionEarnings == null) {
        break missingId;
      }

      id = R.id.direction_impressions;
      ImageView directionImpressions = ViewBindings.findChildViewById(rootView, id);
      if (directionImpressions == null) {
        break missingId;
      }

      id = R.id.error_internet;
      TextView errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }

      id = R.id.error_try_later;
      TextView errorTryLater = ViewBindings.findChildViewById(rootView, id);
      if (errorTryLater == null) {
        break missingId;
      }

      id = R.id.grid_apps;
      LinearLayout gridApps = ViewBindings.findChildViewById(rootView, id);
      if (gridApps == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.last_update_apps;
      TextView lastUpdateApps = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateApps == null) {
        break missingId;
      }

      id = R.id.layout_apps;
      LinearLayout layoutApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutApps == null) {
        break missingId;
      }

      id = R.id.layout_bar_apps;
      LinearLayout layoutBarApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarApps == null) {
        break missingId;
      }

      id = R.id.layout_bar_titles;
      LinearLayout layoutBarTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarTitles == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_no_apps;
      LinearLayout layoutNoApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoApps == null) {
        break missingId;
      }

      id = R.id.layout_preview_apps;
      LinearLayout layoutPreviewApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewApps == null) {
        break missingId;
      }

      id = R.id.only_apps_ad_requests;
      TextView onlyAppsAdRequests = ViewBindings.findChildViewById(rootView, id);
      if (onlyAppsAdRequests == null) {
        break missingId;
      }

      id = R.id.platform_button;
      TextView platformButton = ViewBindings.findChildViewById(rootView, id);
      if (platformButton == null) {
        break missingId;
      }

      id = R.id.premium_account;
      TextView premiumAccount = ViewBindings.findChildViewById(rootView, id);
      if (premiumAccount == null) {
        break missingId;
      }

      id = R.id.report_spinner;
      ProgressBar reportSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reportSpinner == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.scroll_apps;
      ScrollView scrollApps = ViewBindings.findChildViewById(rootView, id);
      if (scrollApps == null) {
        break missingId;
      }

      id = R.id.scroll_preview_apps;
      ScrollView scrollPreviewApps = ViewBindings.findChildViewById(rootView, id);
      if (scrollPreviewApps == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_apps;
      SwipeRefreshLayout swipeRefreshApps = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshApps == null) {
        break missingId;
      }

      id = R.id.title_apps;
      LinearLayout titleApps = ViewBindings.findChildViewById(rootView, id);
      if (titleApps == null) {
        break missingId;
      }

      id = R.id.title_apps_txt;
      TextView titleAppsTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleAppsTxt == null) {
        break missingId;
      }

      id = R.id.title_earnings;
      LinearLayout titleEarnings = ViewBindings.findChildViewById(rootView, id);
      if (titleEarnings == null) {
        break missingId;
      }

      id = R.id.title_earnings_txt;
      TextView titleEarningsTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleEarningsTxt == null) {
        break missingId;
      }

      id = R.id.title_impressions;
      LinearLayout titleImpressions = ViewBindings.findChildViewById(rootView, id);
      if (titleImpressions == null) {
        break missingId;
      }

      id = R.id.title_impressions_txt;
      TextView titleImpressionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleImpressionsTxt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast happens here, so a root of another
      // type fails with a ClassCastException rather than the missing-view error.
      return new FragmentAppsBinding((ConstraintLayout) rootView, centerHorizontalGuideline,
          dateButton, directionApps, directionEarnings, directionImpressions, errorInternet,
          errorTryLater, gridApps, imagePreview, lastUpdateApps, layoutApps, layoutBarApps,
          layoutBarTitles, layoutError, layoutNoApps, layoutPreviewApps, onlyAppsAdRequests,
          platformButton, premiumAccount, reportSpinner, retry, scrollApps, scrollPreviewApps,
          swipeRefreshApps, titleApps, titleAppsTxt, titleEarnings, titleEarningsTxt,
          titleImpressions, titleImpressionsTxt);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry string
    // such as com.ralmevio.admobstats:id/date_button. It throws Resources.NotFoundException if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a plain NullPointerException carrying a message. A caller that wants to recover
    // from a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

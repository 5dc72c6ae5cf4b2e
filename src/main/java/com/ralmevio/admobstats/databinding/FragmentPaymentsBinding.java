/*
 * Holds direct references to the views of the fragment_payments layout. Each view is resolved
 * once, either in bind or in an inflate overload that inflates the layout and then calls bind.
 * bind looks up every required child in a fixed order, throws a NullPointerException naming the
 * first id it cannot find, and casts the root to ConstraintLayout only after every lookup has
 * succeeded. The resulting instance is immutable.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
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
 * Implements ViewBinding only through getRoot. The eleven child views are public final fields, set
 * once in the private constructor.
 */
public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final TextView errorInternet;

  @NonNull
  public final TextView errorTryLater;

  /**
   * Declared as the framework android.widget.GridLayout, so any code that configures it must use
   * that class's API.
   */
  @NonNull
  public final GridLayout gridPayments;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutPayments;

  @NonNull
  public final TextView paymentsYourCurrency;

  @NonNull
  public final ProgressBar reportSpinner;

  @NonNull
  public final Button retry;

  @NonNull
  public final ScrollView scrollPayments;

  /**
   * Located as a child by id. It is not the root, which is always the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshPayments;

  /**
   * The only caller is bind, which invokes it after every lookup has returned non-null. The
   * constructor therefore does no checks of its own.
   */
  private FragmentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalGuideline, @NonNull TextView errorInternet,
      @NonNull TextView errorTryLater, @NonNull GridLayout gridPayments,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutPayments,
      @NonNull TextView paymentsYourCurrency, @NonNull ProgressBar reportSpinner,
      @NonNull Button retry, @NonNull ScrollView scrollPayments,
      @NonNull SwipeRefreshLayout swipeRefreshPayments) {
    this.rootView = rootView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.errorInternet = errorInternet;
    this.errorTryLater = errorTryLater;
    this.gridPayments = gridPayments;
    this.layoutError = layoutError;
    this.layoutPayments = layoutPayments;
    this.paymentsYourCurrency = paymentsYourCurrency;
    this.reportSpinner = reportSpinner;
    this.retry = retry;
    this.scrollPayments = scrollPayments;
    this.swipeRefreshPayments = swipeRefreshPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the inflater returns the layout's own root while
    // still using parent to build LayoutParams. Attaching, when it is requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. If bind then throws, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is stored before its lookup, so that after a break the code below the block can
    // report which view was missing.
    missingId: {
      // Example: if grid_payments is missing, the first three lookups succeed, id holds
      // R.id.grid_payments at the break, and the views after it are never searched for.
      id = R.id.center_horizontal_guideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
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

      id = R.id.grid_payments;
      GridLayout gridPayments = ViewBindings.findChildViewById(rootView, id);
      if (gridPayments == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_payments;
      LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayments == null) {
        break missingId;
      }

      id = R.id.payments_your_currency;
      TextView paymentsYourCurrency = ViewBindings.findChildViewById(rootView, id);
      if (paymentsYourCurrency == null) {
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

      id = R.id.scroll_payments;
      ScrollView scrollPayments = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayments == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_payments;
      SwipeRefreshLayout swipeRefreshPayments = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshPayments == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentPaymentsBinding((ConstraintLayout) rootView, centerHorizontalGuideline,
          errorInternet, errorTryLater, gridPayments, layoutError, layoutPayments,
          paymentsYourCurrency, reportSpinner, retry, scrollPayments, swipeRefreshPayments);
    }
    // getResourceName turns the stored int into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the fragment_report layout to typed final fields, so callers reach each
 * view through one object instead of repeated id lookups. Instances are created along one path:
 * the one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands its root to bind. bind looks up every required id under that root, then either calls the
 * private constructor with all of them or throws naming the first id it could not find. The object
 * holds only view references, and the fields never change after construction; the layout root must
 * be a ConstraintLayout because bind casts it.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

/**
 * Implements ViewBinding so generic code can call getRoot; each public field is one required view,
 * and a successfully built instance has none of them null.
 */
public final class FragmentReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type; it is the
   * same view object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final TextView errorInternet;

  @NonNull
  public final TextView errorTryLater;

  /**
   * Found under the id grid_report; the field name is camel-cased and the id is not, so searching
   * the layout for gridReport finds nothing.
   */
  @NonNull
  public final GridLayout gridReport;

  /**
   * The period fields follow one pattern of Card, Amount, Compare, Triangle and Extra. Both month
   * and both year periods have all five. Today and yesterday have no Extra, and lifetime has only
   * Card, Amount and Extra. A change to one period in the layout needs a matching field,
   * constructor parameter and lookup here.
   */
  @NonNull
  public final TextView lastMonthAmount;

  @NonNull
  public final CardView lastMonthCard;

  @NonNull
  public final TextView lastMonthCompare;

  @NonNull
  public final TextView lastMonthExtra;

  @NonNull
  public final ImageView lastMonthTriangle;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView lastYearAmount;

  @NonNull
  public final CardView lastYearCard;

  @NonNull
  public final TextView lastYearCompare;

  @NonNull
  public final TextView lastYearExtra;

  @NonNull
  public final ImageView lastYearTriangle;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Found under the id layout_Report, with a capital R after the underscore; a new id spelled
   * layout_report would not match this lookup.
   */
  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final TextView lifetimeAmount;

  @NonNull
  public final CardView lifetimeCard;

  @NonNull
  public final TextView lifetimeExtra;

  @NonNull
  public final CardView premiumAccount;

  /**
   * Found under the id report_spinner.
   */
  @NonNull
  public final ProgressBar reportSpinner;

  /**
   * Found under the id report_swipe_refresh; like every other field it is only a reference, and
   * its refresh state lives in the view itself.
   */
  @NonNull
  public final SwipeRefreshLayout reportSwipeRefresh;

  @NonNull
  public final Button retry;

  /**
   * Found under the id scroll_report.
   */
  @NonNull
  public final ScrollView scrollReport;

  @NonNull
  public final TextView thisMonthAmount;

  @NonNull
  public final CardView thisMonthCard;

  @NonNull
  public final TextView thisMonthCompare;

  @NonNull
  public final TextView thisMonthExtra;

  @NonNull
  public final ImageView thisMonthTriangle;

  @NonNull
  public final TextView thisYearAmount;

  @NonNull
  public final CardView thisYearCard;

  @NonNull
  public final TextView thisYearCompare;

  @NonNull
  public final TextView thisYearExtra;

  @NonNull
  public final ImageView thisYearTriangle;

  @NonNull
  public final TextView todayAmount;

  @NonNull
  public final CardView todayCard;

  @NonNull
  public final TextView todayCompare;

  @NonNull
  public final ImageView todayTriangle;

  @NonNull
  public final TextView yesterdayAmount;

  @NonNull
  public final CardView yesterdayCard;

  @NonNull
  public final TextView yesterdayCompare;

  @NonNull
  public final ImageView yesterdayTriangle;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * checked for null there. The parameters are positional and many share the type TextView or
   * CardView. Swapping two of them at the call in bind still compiles but wires a field to the
   * wrong view, so the order here must stay in step with that call.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalGuideline, @NonNull TextView errorInternet,
      @NonNull TextView errorTryLater, @NonNull GridLayout gridReport,
      @NonNull TextView lastMonthAmount, @NonNull CardView lastMonthCard,
      @NonNull TextView lastMonthCompare, @NonNull TextView lastMonthExtra,
      @NonNull ImageView lastMonthTriangle, @NonNull TextView lastUpdate,
      @NonNull TextView lastYearAmount, @NonNull CardView lastYearCard,
      @NonNull TextView lastYearCompare, @NonNull TextView lastYearExtra,
      @NonNull ImageView lastYearTriangle, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutReport, @NonNull TextView lifetimeAmount,
      @NonNull CardView lifetimeCard, @NonNull TextView lifetimeExtra,
      @NonNull CardView premiumAccount, @NonNull ProgressBar reportSpinner,
      @NonNull SwipeRefreshLayout reportSwipeRefresh, @NonNull Button retry,
      @NonNull ScrollView scrollReport, @NonNull TextView thisMonthAmount,
      @NonNull CardView thisMonthCard, @NonNull TextView thisMonthCompare,
      @NonNull TextView thisMonthExtra, @NonNull ImageView thisMonthTriangle,
      @NonNull TextView thisYearAmount, @NonNull CardView thisYearCard,
      @NonNull TextView thisYearCompare, @NonNull TextView thisYearExtra,
      @NonNull ImageView thisYearTriangle, @NonNull TextView todayAmount,
      @NonNull CardView todayCard, @NonNull TextView todayCompare,
      @NonNull ImageView todayTriangle, @NonNull TextView yesterdayAmount,
      @NonNull CardView yesterdayCard, @NonNull TextView yesterdayCompare,
      @NonNull ImageView yesterdayTriangle) {
    this.rootView = rootView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.errorInternet = errorInternet;
    this.errorTryLater = errorTryLater;
    this.gridReport = gridReport;
    this.lastMonthAmount = lastMonthAmount;
    this.lastMonthCard = lastMonthCard;
    this.lastMonthCompare = lastMonthCompare;
    this.lastMonthExtra = lastMonthExtra;
    this.lastMonthTriangle = lastMonthTriangle;
    this.lastUpdate = lastUpdate;
    this.lastYearAmount = lastYearAmount;
    this.lastYearCard = lastYearCard;
    this.lastYearCompare = lastYearCompare;
    this.lastYearExtra = lastYearExtra;
    this.lastYearTriangle = lastYearTriangle;
    this.layoutError = layoutError;
    this.layoutReport = layoutReport;
    this.lifetimeAmount = lifetimeAmount;
    this.lifetimeCard = lifetimeCard;
    this.lifetimeExtra = lifetimeExtra;
    this.premiumAccount = premiumAccount;
    this.reportSpinner = reportSpinner;
    this.reportSwipeRefresh = reportSwipeRefresh;
    this.retry = retry;
    this.scrollReport = scrollReport;
    this.thisMonthAmount = thisMonthAmount;
    this.thisMonthCard = thisMonthCard;
    this.thisMonthCompare = thisMonthCompare;
    this.thisMonthExtra = thisMonthExtra;
    this.thisMonthTriangle = thisMonthTriangle;
    this.thisYearAmount = thisYearAmount;
    this.thisYearCard = thisYearCard;
    this.thisYearCompare = thisYearCompare;
    this.thisYearExtra = thisYearExtra;
    this.thisYearTriangle = thisYearTriangle;
    this.todayAmount = todayAmount;
    this.todayCard = todayCard;
    this.todayCompare = todayCompare;
    this.todayTriangle = todayTriangle;
    this.yesterdayAmount = yesterdayAmount;
    this.yesterdayCard = yesterdayCard;
    this.yesterdayCompare = yesterdayCompare;
    this.yesterdayTriangle = yesterdayTriangle;
  }

  /**
   * Does no lookup and always returns the root passed to bind: the view a fragment returns from
   * onCreateView or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams built from the layout's own layout
   * attributes; the caller must supply them when it adds the root somewhere.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. With true,
    // LayoutInflater returns the parent rather than the inflated view, and bind would search and
    // cast the wrong view. A non-null parent still supplies LayoutParams for the root even though
    // it is not attached here.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException. When it is false the parent is used only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup fails the inflated root is already in the
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated fragment_report root. A view of another class passes
   * every lookup and then fails the ConstraintLayout cast with ClassCastException rather than the
   * missing-view message. findChildViewById is generic over View, so a view that has the right id
   * but the wrong class also fails with ClassCastException at the assignment, not with the message
   * below.
   */
  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block stands in for a chain of nested ifs. Any break jumps past the return to the
    // error code after the block, while id still holds the id that failed. Example: if only
    // layoutError were absent, the fifteen lookups before it succeed, id is left as
    // R.id.layoutError, and the message names that id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is ever
      // reported even if several are absent. Fixing it can reveal the next one on the following
      // run.
      id = R.id.centerHorizontalGuideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.errorInternet;
      TextView errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }

      id = R.id.errorTryLater;
      TextView errorTryLater = ViewBindings.findChildViewById(rootView, id);
      if (errorTryLater == null) {
        break missingId;
      }

      id = R.id.grid_report;
      GridLayout gridReport = ViewBindings.findChildViewById(rootView, id);
      if (gridReport == null) {
        break missingId;
      }

      id = R.id.lastMonthAmount;
      TextView lastMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthAmount == null) {
        break missingId;
      }

      id = R.id.lastMonthCard;
      CardView lastMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthCard == null) {
        break missingId;
      }

      id = R.id.lastMonthCompare;
      TextView lastMonthCompare = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthCompare == null) {
        break missingId;
      }

      id = R.id.lastMonthExtra;
      TextView lastMonthExtra = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthExtra == null) {
        break missingId;
      }

      id = R.id.lastMonthTriangle;
      ImageView lastMonthTriangle = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTriangle == null) {
        break missingId;
      }

      id = R.id.lastUpdate;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.lastYearAmount;
      TextView lastYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastYearAmount == null) {
        break missingId;
      }

      id = R.id.lastYearCard;
      CardView lastYearCard = ViewBindings.findChildViewById(rootView, id);
      if (lastYearCard == null) {
        break missingId;
      }

      id = R.id.lastYearCompare;
      TextView lastYearCompare = ViewBindings.findChildViewById(rootView, id);
      if (lastYearCompare == null) {
        break missingId;
      }

      id = R.id.lastYearExtra;
      TextView lastYearExtra = ViewBindings.findChildViewById(rootView, id);
      if (lastYearExtra == null) {
        break missingId;
      }

      id = R.id.lastYearTriangle;
      ImageView lastYearTriangle = ViewBindings.findChildViewById(rootView, id);
      if (lastYearTriangle == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // The id spelling differs in case from the neighbouring ids, and the lookup must match the
      // layout exactly.
      id = R.id.layout_Report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.lifetimeAmount;
      TextView lifetimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeAmount == null) {
        break missingId;
      }

      id = R.id.lifetimeCard;
      CardView lifetimeCard = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCard == null) {
        break missingId;
      }

      id = R.id.lifetimeExtra;
      TextView lifetimeExtra = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeExtra == null) {
        break missingId;
      }

      id = R.id.premiumAccount;
      CardView premiumAccount = ViewBindings.findChildViewById(rootView, id);
      if (premiumAccount == null) {
        break missingId;
      }

      id = R.id.report_spinner;
      ProgressBar reportSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reportSpinner == null) {
        break missingId;
      }

      id = R.id.report_swipe_refresh;
      SwipeRefreshLayout reportSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (reportSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.scroll_report;
      ScrollView scrollReport = ViewBindings.findChildViewById(rootView, id);
      if (scrollReport == null) {
        break missingId;
      }

      id = R.id.thisMonthAmount;
      TextView thisMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthAmount == null) {
        break missingId;
      }

      id = R.id.thisMonthCard;
      CardView thisMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthCard == null) {
        break missingId;
      }

      id = R.id.thisMonthCompare;
      TextView thisMonthCompare = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthCompare == null) {
        break missingId;
      }

      id = R.id.thisMonthExtra;
      TextView thisMonthExtra = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthExtra == null) {
        break missingId;
      }

      id = R.id.thisMonthTriangle;
      ImageView thisMonthTriangle = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthTriangle == null) {
        break missingId;
      }

      id = R.id.thisYearAmount;
      TextView thisYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (thisYearAmount == null) {
        break missingId;
      }

      id = R.id.thisYearCard;
      CardView thisYearCard = ViewBindings.findChildViewById(rootView, id);
      if (thisYearCard == null) {
        break missingId;
      }

      id = R.id.thisYearCompare;
      TextView thisYearCompare = ViewBindings.findChildViewById(rootView, id);
      if (thisYearCompare == null) {
        break missingId;
      }

      id = R.id.thisYearExtra;
      TextView thisYearExtra = ViewBindings.findChildViewById(rootView, id);
      if (thisYearExtra == null) {
        break missingId;
      }

      id = R.id.thisYearTriangle;
      ImageView thisYearTriangle = ViewBindings.findChildViewById(rootView, id);
      if (thisYearTriangle == null) {
        break missingId;
      }

      id = R.id.todayAmount;
      TextView todayAmount = ViewBindings.findChildViewById(rootView, id);
      if (todayAmount == null) {
        break missingId;
      }

      id = R.id.todayCard;
      CardView todayCard = ViewBindings.findChildViewById(rootView, id);
      if (todayCard == null) {
        break missingId;
      }

      id = R.id.todayCompare;
      TextView todayCompare = ViewBindings.findChildViewById(rootView, id);
      if (todayCompare == null) {
        break missingId;
      }

      id = R.id.todayTriangle;
      ImageView todayTriangle = ViewBindings.findChildViewById(rootView, id);
      if (todayTriangle == null) {
        break missingId;
      }

      id = R.id.yesterdayAmount;
      TextView yesterdayAmount = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayAmount == null) {
        break missingId;
      }

      id = R.id.yesterdayCard;
      CardView yesterdayCard = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCard == null) {
        break missingId;
      }

      id = R.id.yesterdayCompare;
      TextView yesterdayCompare = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCompare == null) {
        break missingId;
      }

      id = R.id.yesterdayTriangle;
      ImageView yesterdayTriangle = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTriangle == null) {
        break missingId;
      }

      // Reached only when all forty-four lookups succeeded, so every field of the new binding is
      // non-null. The cast is the only type check on the root, and the argument order must match
      // the constructor's parameter list.
      return new FragmentReportBinding((ConstraintLayout) rootView, centerHorizontalGuideline,
          errorInternet, errorTryLater, gridReport, lastMonthAmount, lastMonthCard,
          lastMonthCompare, lastMonthExtra, lastMonthTriangle, lastUpdate, lastYearAmount,
          lastYearCard, lastYearCompare, lastYearExtra, lastYearTriangle, layoutError,
          layoutReport, lifetimeAmount, lifetimeCard, lifetimeExtra, premiumAccount, reportSpinner,
          reportSwipeRefresh, retry, scrollReport, thisMonthAmount, thisMonthCard, thisMonthCompare,
          thisMonthExtra, thisMonthTriangle, thisYearAmount, thisYearCard, thisYearCompare,
          thisYearExtra, thisYearTriangle, todayAmount, todayCard, todayCompare, todayTriangle,
          yesterdayAmount, yesterdayCard, yesterdayCompare, yesterdayTriangle);
    }
    // Runs only through a break, so id is a real R.id value and getResourceName can resolve it to
    // its package:type/entry form. For the retry button the message would end in a name of the
    // form package:id/retry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. Nothing
    // catches it here, and it propagates out of bind and out of either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

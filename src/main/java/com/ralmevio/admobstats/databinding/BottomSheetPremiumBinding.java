/*
 * Binds the bottom_sheet_premium layout. The inflate overloads build the view tree from it and
 * hand the root to bind, which finds sixteen required children by id and passes them, with the
 * LinearLayout root, to the private constructor. A built instance has every field non-null,
 * because any failed lookup throws before the constructor runs. Each bind call repeats the lookups
 * and returns a new object, so two bindings of one root refer to the same views.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class BottomSheetPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by the constructor from a view found under the root. Like every field here, it
   * needs no null check once the instance exists.
   */
  @NonNull
  public final LinearLayout alreadySubscribed;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final TextView manageSubscriptions;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView monthTitle;

  /**
   * nestedScrollView and sheetLayout use the same ids as in the bottom_sheet binding. Lookups stay
   * inside the tree each binding is given, so each one finds the views of its own layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView restorePurchases;

  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final LinearLayout subscriptionPlans;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final TextView yearSave;

  @NonNull
  public final TextView yearTitle;

  @NonNull
  public final CardView yesterdayCard;

  /**
   * Seven TextView parameters and six LinearLayout ones (counting the root) sit side by side, so a
   * reordered argument in bind compiles yet binds the wrong view. This order must mirror the call
   * in bind.
   */
  private BottomSheetPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alreadySubscribed, @NonNull ImageView downImage,
      @NonNull RelativeLayout downLayout, @NonNull TextView manageSubscriptions,
      @NonNull LinearLayout monthLayout, @NonNull TextView monthPrice,
      @NonNull TextView monthTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView restorePurchases, @NonNull LinearLayout sheetLayout,
      @NonNull LinearLayout subscriptionPlans, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearPrice, @NonNull TextView yearSave, @NonNull TextView yearTitle,
      @NonNull CardView yesterdayCard) {
    this.rootView = rootView;
    this.alreadySubscribed = alreadySubscribed;
    this.downImage = downImage;
    this.downLayout = downLayout;
    this.manageSubscriptions = manageSubscriptions;
    this.monthLayout = monthLayout;
    this.monthPrice = monthPrice;
    this.monthTitle = monthTitle;
    this.nestedScrollView = nestedScrollView;
    this.restorePurchases = restorePurchases;
    this.sheetLayout = sheetLayout;
    this.subscriptionPlans = subscriptionPlans;
    this.yearLayout = yearLayout;
    this.yearPrice = yearPrice;
    this.yearSave = yearSave;
    this.yearTitle = yearTitle;
    this.yesterdayCard = yesterdayCard;
  }

  /**
   * Returns the stored root, which is the same view bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back unattached and the caller
    // adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, so bind sees the layout's top
    // view. Attaching happens by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPremiumBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Sixteen lookups run in the order written and stop at the first null. For example, if
    // month_price and year_price are both absent, the break happens at month_price, id holds
    // R.id.month_price, and the message ends in com.ralmevio.admobstats:id/month_price; later ids
    // are never checked.
    missingId: {
      id = R.id.already_subscribed;
      LinearLayout alreadySubscribed = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubscribed == null) {
        break missingId;
      }

      id = R.id.down_img;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.down_layout;
      RelativeLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.manage_subscriptions;
      TextView manageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptions == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.restore_purchases;
      TextView restorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchases == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      LinearLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.subscription_plans;
      LinearLayout subscriptionPlans = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlans == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.year_save;
      TextView yearSave = ViewBindings.findChildViewById(rootView, id);
      if (yearSave == null) {
        break missingId;
      }

      id = R.id.year_title;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      // yesterday_card is checked last, so a layout lacking only this view still runs all fifteen
      // earlier lookups before failing.
      id = R.id.yesterday_card;
      CardView yesterdayCard = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCard == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view NullPointerException.
      return new BottomSheetPremiumBinding((LinearLayout) rootView, alreadySubscribed, downImage,
          downLayout, manageSubscriptions, monthLayout, monthPrice, monthTitle, nestedScrollView,
          restorePurchases, sheetLayout, subscriptionPlans, yearLayout, yearPrice, yearSave,
          yearTitle, yesterdayCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

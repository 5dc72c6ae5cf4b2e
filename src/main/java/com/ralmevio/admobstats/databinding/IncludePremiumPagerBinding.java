/*
 * Wraps the include_premium_pager layout, a LinearLayout root holding a ViewPager2 and a
 * TabLayout, and exposes both as fields. inflate passes the new view to bind, which finds
 * premium_pager and then premium_tab. A returned binding always has both fields set; otherwise
 * bind throws NullPointerException naming the first id that was missing.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmevio.admobstats.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A ViewBinding creator for the layout <code>include_premium_pager</code>.
 */
@SuppressWarnings("unused")
public final class IncludePremiumPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 premiumPager;

  @NonNull
  public final TabLayout premiumTab;

  private IncludePremiumPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 premiumPager, @NonNull TabLayout premiumTab) {
    this.rootView = rootView;
    this.premiumPager = premiumPager;
    this.premiumTab = premiumTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePremiumPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePremiumPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a given parent only contributes layout params. The
    // addView below attaches it, so attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_premium_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePremiumPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits to the throw with id still set to that lookup. For example, if
    // premium_pager is absent, premium_tab is never searched and the message names premium_pager.
    missingId: {
      id = R.id.premium_pager;
      ViewPager2 premiumPager = ViewBindings.findChildViewById(rootView, id);
      if (premiumPager == null) {
        break missingId;
      }

      id = R.id.premium_tab;
      TabLayout premiumTab = ViewBindings.findChildViewById(rootView, id);
      if (premiumTab == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new IncludePremiumPagerBinding((LinearLayout) rootView, premiumPager, premiumTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

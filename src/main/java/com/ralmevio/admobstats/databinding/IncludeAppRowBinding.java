/*
 * Binds one row layout whose LinearLayout root contains six views found by ID, and exposes the
 * root a second time as appRow. inflate builds the row from R.layout.include_app_row, optionally
 * adding it to a parent. bind gathers the children by ID and throws a NullPointerException naming
 * the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class IncludeAppRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final TextView appEarnings;

  @NonNull
  public final TextView appImpressions;

  @NonNull
  public final TextView appName;

  /**
   * The root itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout appRow;

  @NonNull
  public final ImageView imagePlatform;

  @NonNull
  public final LinearLayout layoutAppAdNames;

  private IncludeAppRowBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull TextView appEarnings, @NonNull TextView appImpressions, @NonNull TextView appName,
      @NonNull LinearLayout appRow, @NonNull ImageView imagePlatform,
      @NonNull LinearLayout layoutAppAdNames) {
    this.rootView = rootView;
    this.adName = adName;
    this.appEarnings = appEarnings;
    this.appImpressions = appImpressions;
    this.appName = appName;
    this.appRow = appRow;
    this.imagePlatform = imagePlatform;
    this.layoutAppAdNames = layoutAppAdNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters; attaching is done separately with
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static IncludeAppRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_app_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the block is left by break on the first null, so the error
    // path names exactly that view.
    missingId: {
      id = R.id.ad_name;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.app_earnings;
      TextView appEarnings = ViewBindings.findChildViewById(rootView, id);
      if (appEarnings == null) {
        break missingId;
      }

      id = R.id.app_impressions;
      TextView appImpressions = ViewBindings.findChildViewById(rootView, id);
      if (appImpressions == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast runs after
      // the first four lookups, so a ViewGroup root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout appRow = (LinearLayout) rootView;

      id = R.id.image_platform;
      ImageView imagePlatform = ViewBindings.findChildViewById(rootView, id);
      if (imagePlatform == null) {
        break missingId;
      }

      id = R.id.layout_app_ad_names;
      LinearLayout layoutAppAdNames = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppAdNames == null) {
        break missingId;
      }

      return new IncludeAppRowBinding((LinearLayout) rootView, adName, appEarnings, appImpressions,
          appName, appRow, imagePlatform, layoutAppAdNames);
    }
    // For example, a row without image_platform gives a message ending in id/image_platform, and
    // layout_app_ad_names is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

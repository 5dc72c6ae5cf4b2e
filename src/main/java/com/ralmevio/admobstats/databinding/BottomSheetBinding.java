/*
 * Wraps a view inflated from the bottom_sheet layout and exposes its ConstraintLayout root and
 * three required children as final fields. Either inflate overload inflates the layout and then
 * calls bind. bind resolves each child by id and is the only path to the private constructor, so
 * no field of a built instance is null.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout sheetLayout;

  private BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout sheetLayout) {
    this.rootView = rootView;
    this.downImage = downImage;
    this.nestedScrollView = nestedScrollView;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the sheet root, not parent, so bind gets the right view.
    // parent only lends layout parameters, and addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Checks run in the order down_img, nestedScrollView, sheet_layout. When several are absent,
    // only the first in that order is reported.
    missingId: {
      id = R.id.down_img;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      LinearLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, and that
      // can only happen after all three children were found.
      return new BottomSheetBinding((ConstraintLayout) rootView, downImage, nestedScrollView,
          sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

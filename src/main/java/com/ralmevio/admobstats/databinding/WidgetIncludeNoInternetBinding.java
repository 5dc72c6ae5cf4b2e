/*
 * Wraps the widget_include_no_internet tree: a root LinearLayout, also exposed as
 * layoutNoInternet, holding an image and a title text. inflate builds the tree and passes its root
 * to bind. bind finds the image and the title by ID, takes the layout field from the root itself,
 * and throws with the resource name of the first view it cannot find.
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

public final class WidgetIncludeNoInternetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageNoInternet;

    /**
     * Always the same object as rootView; bind gets it by casting the root, not by searching.
     */
    @NonNull
    public final LinearLayout layoutNoInternet;

    @NonNull
    public final TextView noInternetTitle;

    @NonNull
    public static WidgetIncludeNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeNoInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.widget_include_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private WidgetIncludeNoInternetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageNoInternet, @NonNull LinearLayout layoutNoInternet,
            @NonNull TextView noInternetTitle) {
        this.rootView = rootView;
        this.imageNoInternet = imageNoInternet;
        this.layoutNoInternet = layoutNoInternet;
        this.noInternetTitle = noInternetTitle;
    }

    @NonNull
    public static WidgetIncludeNoInternetBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The image is looked up first, so if both the image and the title are missing, only
            // image_no_internet is reported.
            id = R.id.image_no_internet;
            ImageView imageNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (imageNoInternet == null) {
                break missingId;
            }

            // This cast sits between the two lookups, so a root that is not a LinearLayout throws
            // ClassCastException only after the image has been found.
            LinearLayout layoutNoInternet = (LinearLayout) rootView;

            id = R.id.no_internet_title;
            // Returns null when no descendant has this ID, which sends control to the error code
            // with id still set to no_internet_title.
            TextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
            if (noInternetTitle == null) {
                break missingId;
            }

            return new WidgetIncludeNoInternetBinding((LinearLayout) rootView, imageNoInternet,
                    layoutNoInternet, noInternetTitle);
        }
        // Converts the failing ID into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

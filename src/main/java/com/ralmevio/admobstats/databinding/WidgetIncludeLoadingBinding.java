/*
 * Wraps the widget_include_loading tree: a root LinearLayout, exposed both as rootView and as
 * layoutLoading, plus one loadingTitle text. inflate builds the tree and passes its root to bind.
 * bind finds the title by ID, and if it is absent, throws with the title's resource name.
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

public final class WidgetIncludeLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind takes it from the cast root rather than
     * from a lookup.
     */
    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final TextView loadingTitle;

    @NonNull
    public static WidgetIncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root set to this layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.widget_include_loading, parent, false);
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

    private WidgetIncludeLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutLoading, @NonNull TextView loadingTitle) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.loadingTitle = loadingTitle;
    }

    @NonNull
    public static WidgetIncludeLoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The cast runs before the lookup, so a root of the wrong type throws
            // ClassCastException even when the title exists.
            LinearLayout layoutLoading = (LinearLayout) rootView;

            id = R.id.loading_title;
            // This is the only lookup that can take the break, so a failure message always names
            // loading_title.
            TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (loadingTitle == null) {
                break missingId;
            }

            return new WidgetIncludeLoadingBinding((LinearLayout) rootView, layoutLoading,
                    loadingTitle);
        }
        // Converts the failed ID into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

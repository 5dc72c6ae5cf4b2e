/*
 * Wraps the root of widget_include_main_large, a LinearLayout exposed both as rootView and as
 * layoutWidget. inflate builds the tree and passes its root to bind, which only checks for null
 * and casts, since no child is looked up.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.admobstats.R;

public final class WidgetIncludeMainLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView; bind fills it from the cast root, not from a search.
     */
    @NonNull
    public final LinearLayout layoutWidget;

    @NonNull
    public static WidgetIncludeMainLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeMainLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so the returned view is this layout's root, not the
        // parent.
        View root = inflater.inflate(R.layout.widget_include_main_large, parent, false);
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

    private WidgetIncludeMainLargeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutWidget) {
        this.rootView = rootView;
        this.layoutWidget = layoutWidget;
    }

    @NonNull
    public static WidgetIncludeMainLargeBinding bind(@NonNull View rootView) {
        // A null root is the only case bind reports by message, naming the rootView parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException, before any binding
        // is built.
        LinearLayout layoutWidget = (LinearLayout) rootView;

        return new WidgetIncludeMainLargeBinding((LinearLayout) rootView, layoutWidget);
    }
}

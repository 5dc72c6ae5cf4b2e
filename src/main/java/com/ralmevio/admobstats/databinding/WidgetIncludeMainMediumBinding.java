/*
 * Wraps the root of widget_include_main_medium, a LinearLayout exposed both as rootView and as
 * layoutWidget. inflate builds the tree and passes its root to bind. bind looks up no children: it
 * only rejects null and casts.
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

public final class WidgetIncludeMainMediumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind fills both from one cast.
     */
    @NonNull
    public final LinearLayout layoutWidget;

    @NonNull
    public static WidgetIncludeMainMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeMainMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root set to this layout's own root; if a parent is given, it only
        // supplies layout params until the manual addView below.
        View root = inflater.inflate(R.layout.widget_include_main_medium, parent, false);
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

    private WidgetIncludeMainMediumBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutWidget) {
        this.rootView = rootView;
        this.layoutWidget = layoutWidget;
    }

    @NonNull
    public static WidgetIncludeMainMediumBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException whose message names the rootView parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting fails with ClassCastException if the root is not a LinearLayout.
        LinearLayout layoutWidget = (LinearLayout) rootView;

        return new WidgetIncludeMainMediumBinding((LinearLayout) rootView, layoutWidget);
    }
}

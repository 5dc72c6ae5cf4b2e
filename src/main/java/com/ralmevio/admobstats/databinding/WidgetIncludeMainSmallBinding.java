/*
 * Wraps the root of widget_include_main_small, a LinearLayout exposed both as rootView and as
 * layoutWidget. inflate builds the tree and passes its root to bind, which checks for null and
 * casts without any child lookups.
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

public final class WidgetIncludeMainSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always identical to rootView, since bind takes both from the same cast root.
     */
    @NonNull
    public final LinearLayout layoutWidget;

    @NonNull
    public static WidgetIncludeMainSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeMainSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return this layout's root, which bind then
        // wraps.
        View root = inflater.inflate(R.layout.widget_include_main_small, parent, false);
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

    private WidgetIncludeMainSmallBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutWidget) {
        this.rootView = rootView;
        this.layoutWidget = layoutWidget;
    }

    @NonNull
    public static WidgetIncludeMainSmallBinding bind(@NonNull View rootView) {
        // A null root is rejected first, with the rootView parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting fails with ClassCastException if the root is not a LinearLayout.
        LinearLayout layoutWidget = (LinearLayout) rootView;

        return new WidgetIncludeMainSmallBinding((LinearLayout) rootView, layoutWidget);
    }
}

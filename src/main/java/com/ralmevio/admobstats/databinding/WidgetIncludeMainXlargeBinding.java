/*
 * Wraps the root of widget_include_main_xlarge, a LinearLayout exposed both as rootView and as
 * layoutWidget. inflate builds the tree and passes its root to bind. bind performs no child
 * lookups; it only rejects null and casts.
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

public final class WidgetIncludeMainXlargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, filled from the cast root instead of found by ID.
     */
    @NonNull
    public final LinearLayout layoutWidget;

    @NonNull
    public static WidgetIncludeMainXlargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeMainXlargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns this layout's root rather than the parent,
        // so bind receives the right view.
        View root = inflater.inflate(R.layout.widget_include_main_xlarge, parent, false);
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

    private WidgetIncludeMainXlargeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutWidget) {
        this.rootView = rootView;
        this.layoutWidget = layoutWidget;
    }

    @NonNull
    public static WidgetIncludeMainXlargeBinding bind(@NonNull View rootView) {
        // The null check is the only validation here, and its message names the rootView
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting fails with ClassCastException if the root is not a LinearLayout.
        LinearLayout layoutWidget = (LinearLayout) rootView;

        return new WidgetIncludeMainXlargeBinding((LinearLayout) rootView, layoutWidget);
    }
}

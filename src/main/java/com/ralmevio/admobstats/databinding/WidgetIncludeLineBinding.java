/*
 * Wraps the root of the widget_include_line layout, a LinearLayout that exposes no child views.
 * inflate builds the tree, and bind only checks the root and casts it.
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

public final class WidgetIncludeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static WidgetIncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return this layout's own root; attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.widget_include_line, parent, false);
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

    private WidgetIncludeLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WidgetIncludeLineBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only missing view this bind reports, and
        // the exception message names the rootView parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new WidgetIncludeLineBinding((LinearLayout) rootView);
    }
}

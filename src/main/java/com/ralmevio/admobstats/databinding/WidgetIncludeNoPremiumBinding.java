/*
 * Wraps the widget_include_no_premium tree: a root LinearLayout, also exposed as layoutNoPremium,
 * holding an image, two message texts and a title text. inflate builds the tree and passes its
 * root to bind. bind searches for the four children in a fixed order, takes the layout field from
 * the root itself, and builds the binding only when every search succeeds. Otherwise it throws
 * with the resource name of the first missing view.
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

public final class WidgetIncludeNoPremiumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageNoPremium;

    /**
     * Always the same object as rootView; bind fills it by casting the root instead of searching
     * for an ID.
     */
    @NonNull
    public final LinearLayout layoutNoPremium;

    @NonNull
    public final TextView noPremiumMsg1;

    @NonNull
    public final TextView noPremiumMsg2;

    @NonNull
    public final TextView noPremiumTitle;

    @NonNull
    public static WidgetIncludeNoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeNoPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns this layout's own root rather than the parent, which is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.widget_include_no_premium, parent, false);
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

    private WidgetIncludeNoPremiumBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageNoPremium, @NonNull LinearLayout layoutNoPremium,
            @NonNull TextView noPremiumMsg1, @NonNull TextView noPremiumMsg2,
            @NonNull TextView noPremiumTitle) {
        this.rootView = rootView;
        this.imageNoPremium = imageNoPremium;
        this.layoutNoPremium = layoutNoPremium;
        this.noPremiumMsg1 = noPremiumMsg1;
        this.noPremiumMsg2 = noPremiumMsg2;
        this.noPremiumTitle = noPremiumTitle;
    }

    @NonNull
    public static WidgetIncludeNoPremiumBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Searches run image, msg1, msg2, title. For example, if msg2 and the title are both
            // absent, the error names no_premium_msg2, and the title is never searched.
            id = R.id.image_no_premium;
            ImageView imageNoPremium = ViewBindings.findChildViewById(rootView, id);
            if (imageNoPremium == null) {
                break missingId;
            }

            // This cast runs after the image is found but before the message lookups, so a root
            // that is not a LinearLayout throws ClassCastException at this point.
            LinearLayout layoutNoPremium = (LinearLayout) rootView;

            id = R.id.no_premium_msg1;
            // Each lookup returns null when no descendant has the ID, and the break then leaves id
            // set to the ID being searched.
            TextView noPremiumMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (noPremiumMsg1 == null) {
                break missingId;
            }

            id = R.id.no_premium_msg2;
            TextView noPremiumMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (noPremiumMsg2 == null) {
                break missingId;
            }

            id = R.id.no_premium_title;
            TextView noPremiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (noPremiumTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups and the cast succeed, so every field of the new
            // binding is set.
            return new WidgetIncludeNoPremiumBinding((LinearLayout) rootView, imageNoPremium,
                    layoutNoPremium, noPremiumMsg1, noPremiumMsg2, noPremiumTitle);
        }
        // Turns the numeric ID of the failed lookup into its resource name so the exception says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

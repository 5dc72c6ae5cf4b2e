/*
 * Wraps the widget_include_no_login tree: a root LinearLayout, also exposed as layoutNoLogIn,
 * holding an image, a message text and a title text. inflate builds the tree and passes its root
 * to bind. bind searches for the three children by ID, takes the layout field from the root
 * itself, and throws as soon as one child is missing.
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

public final class WidgetIncludeNoLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageNoLogIn;

    /**
     * Always identical to rootView, since bind fills it by casting the root rather than by looking
     * it up.
     */
    @NonNull
    public final LinearLayout layoutNoLogIn;

    @NonNull
    public final TextView noLogInMsg;

    @NonNull
    public final TextView noLogInTitle;

    @NonNull
    public static WidgetIncludeNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root set to this layout's own root; attaching, when requested,
        // happens afterwards.
        View root = inflater.inflate(R.layout.widget_include_no_login, parent, false);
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

    private WidgetIncludeNoLoginBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageNoLogIn, @NonNull LinearLayout layoutNoLogIn,
            @NonNull TextView noLogInMsg, @NonNull TextView noLogInTitle) {
        this.rootView = rootView;
        this.imageNoLogIn = imageNoLogIn;
        this.layoutNoLogIn = layoutNoLogIn;
        this.noLogInMsg = noLogInMsg;
        this.noLogInTitle = noLogInTitle;
    }

    @NonNull
    public static WidgetIncludeNoLoginBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run image, message, title. For example, if both no_log_in_msg and
            // no_log_in_title are missing, the exception names only no_log_in_msg.
            id = R.id.image_no_log_in;
            ImageView imageNoLogIn = ViewBindings.findChildViewById(rootView, id);
            if (imageNoLogIn == null) {
                break missingId;
            }

            // This cast comes after the image lookup, so a root that is not a LinearLayout fails
            // with ClassCastException only when the image was found.
            LinearLayout layoutNoLogIn = (LinearLayout) rootView;

            id = R.id.no_log_in_msg;
            // Null here means no descendant carries this ID; the break then leaves id set to
            // no_log_in_msg for the error message.
            TextView noLogInMsg = ViewBindings.findChildViewById(rootView, id);
            if (noLogInMsg == null) {
                break missingId;
            }

            id = R.id.no_log_in_title;
            TextView noLogInTitle = ViewBindings.findChildViewById(rootView, id);
            if (noLogInTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups and the cast succeed, so the constructor never
            // receives a null view.
            return new WidgetIncludeNoLoginBinding((LinearLayout) rootView, imageNoLogIn,
                    layoutNoLogIn, noLogInMsg, noLogInTitle);
        }
        // Converts the failing ID into its full resource name so the message states which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to a GridLayout tree holding fourteen child views: titles, amount texts,
 * comparison texts and triangle images grouped under last month, last year, this year and
 * lifetime. Both inflate methods build the tree from widget_include_general3 and pass its root to
 * bind. bind looks up each child by ID and only then calls the private constructor, so it can also
 * wrap a tree that was inflated elsewhere. After construction the object holds fixed references
 * and never searches the tree again.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

public final class WidgetIncludeGeneral3Binding implements ViewBinding {
    /**
     * Root of the tree, reachable only through getRoot, which narrows the declared return type to
     * GridLayout.
     */
    @NonNull
    private final GridLayout rootView;

    /**
     * The last month group has four views: an amount text, a comparison text, a title and a
     * triangle image. The last year and this year groups follow the same pattern, while lifetime
     * has only an amount and a title.
     */
    @NonNull
    public final TextView lastMonthAmountRed;

    @NonNull
    public final TextView lastMonthCompareRed;

    @NonNull
    public final TextView lastMonthTitle;

    @NonNull
    public final ImageView lastMonthTriangle;

    @NonNull
    public final TextView lastYearAmountRed;

    @NonNull
    public final TextView lastYearCompareRed;

    @NonNull
    public final TextView lastYearTitle;

    @NonNull
    public final ImageView lastYearTriangle;

    @NonNull
    public final TextView lifetimeAmountRed;

    @NonNull
    public final TextView lifetimeTitle;

    @NonNull
    public final TextView thisYearAmountRed;

    @NonNull
    public final TextView thisYearCompareRed;

    @NonNull
    public final TextView thisYearTitle;

    @NonNull
    public final ImageView thisYearTriangle;

    /**
     * Uses no parent, so the root gets no layout params from a container and stays detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static WidgetIncludeGeneral3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIncludeGeneral3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent,
        // while parent, when given, still supplies matching layout params.
        View root = inflater.inflate(R.layout.widget_include_general3, parent, false);
        // Attaching by hand here keeps root pointing at the new layout, which is what bind must
        // start from.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after every lookup has succeeded, so each field is set to a found
     * view.
     */
    private WidgetIncludeGeneral3Binding(@NonNull GridLayout rootView,
            @NonNull TextView lastMonthAmountRed, @NonNull TextView lastMonthCompareRed,
            @NonNull TextView lastMonthTitle, @NonNull ImageView lastMonthTriangle,
            @NonNull TextView lastYearAmountRed, @NonNull TextView lastYearCompareRed,
            @NonNull TextView lastYearTitle, @NonNull ImageView lastYearTriangle,
            @NonNull TextView lifetimeAmountRed, @NonNull TextView lifetimeTitle,
            @NonNull TextView thisYearAmountRed, @NonNull TextView thisYearCompareRed,
            @NonNull TextView thisYearTitle, @NonNull ImageView thisYearTriangle) {
        this.rootView = rootView;
        this.lastMonthAmountRed = lastMonthAmountRed;
        this.lastMonthCompareRed = lastMonthCompareRed;
        this.lastMonthTitle = lastMonthTitle;
        this.lastMonthTriangle = lastMonthTriangle;
        this.lastYearAmountRed = lastYearAmountRed;
        this.lastYearCompareRed = lastYearCompareRed;
        this.lastYearTitle = lastYearTitle;
        this.lastYearTriangle = lastYearTriangle;
        this.lifetimeAmountRed = lifetimeAmountRed;
        this.lifetimeTitle = lifetimeTitle;
        this.thisYearAmountRed = thisYearAmountRed;
        this.thisYearCompareRed = thisYearCompareRed;
        this.thisYearTitle = thisYearTitle;
        this.thisYearTriangle = thisYearTriangle;
    }

    /**
     * Either returns a complete binding or throws; it never returns one with some views left out.
     */
    @NonNull
    public static WidgetIncludeGeneral3Binding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Reaching the end of this block means all fourteen lookups succeeded; any failed lookup
        // skips the return and leaves id set to the ID it was searching for.
        missingId: {
            // Lookups run in field order, so when several views are missing the message names the
            // first one in this sequence. For example, if both last_month_title and
            // this_year_title are absent, only last_month_title is reported.
            id = R.id.last_month_amount_red;
            // findChildViewById searches the root's descendants and returns null when nothing
            // matches, which is what lets each check below take the break.
            TextView lastMonthAmountRed = ViewBindings.findChildViewById(rootView, id);
            if (lastMonthAmountRed == null) {
                break missingId;
            }

            id = R.id.last_month_compare_red;
            TextView lastMonthCompareRed = ViewBindings.findChildViewById(rootView, id);
            if (lastMonthCompareRed == null) {
                break missingId;
            }

            id = R.id.last_month_title;
            TextView lastMonthTitle = ViewBindings.findChildViewById(rootView, id);
            if (lastMonthTitle == null) {
                break missingId;
            }

            id = R.id.last_month_triangle;
            ImageView lastMonthTriangle = ViewBindings.findChildViewById(rootView, id);
            if (lastMonthTriangle == null) {
                break missingId;
            }

            id = R.id.last_year_amount_red;
            TextView lastYearAmountRed = ViewBindings.findChildViewById(rootView, id);
            if (lastYearAmountRed == null) {
                break missingId;
            }

            id = R.id.last_year_compare_red;
            TextView lastYearCompareRed = ViewBindings.findChildViewById(rootView, id);
            if (lastYearCompareRed == null) {
                break missingId;
            }

            id = R.id.last_year_title;
            TextView lastYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (lastYearTitle == null) {
                break missingId;
            }

            id = R.id.last_year_triangle;
            ImageView lastYearTriangle = ViewBindings.findChildViewById(rootView, id);
            if (lastYearTriangle == null) {
                break missingId;
            }

            id = R.id.lifetime_amount_red;
            TextView lifetimeAmountRed = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeAmountRed == null) {
                break missingId;
            }

            id = R.id.lifetime_title;
            TextView lifetimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeTitle == null) {
                break missingId;
            }

            id = R.id.this_year_amount_red;
            TextView thisYearAmountRed = ViewBindings.findChildViewById(rootView, id);
            if (thisYearAmountRed == null) {
                break missingId;
            }

            id = R.id.this_year_compare_red;
            TextView thisYearCompareRed = ViewBindings.findChildViewById(rootView, id);
            if (thisYearCompareRed == null) {
                break missingId;
            }

            id = R.id.this_year_title;
            TextView thisYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (thisYearTitle == null) {
                break missingId;
            }

            id = R.id.this_year_triangle;
            ImageView thisYearTriangle = ViewBindings.findChildViewById(rootView, id);
            if (thisYearTriangle == null) {
                break missingId;
            }

            // The GridLayout cast comes after all lookups, so a root of another type passes every
            // search and then fails here with ClassCastException.
            return new WidgetIncludeGeneral3Binding((GridLayout) rootView, lastMonthAmountRed,
                    lastMonthCompareRed, lastMonthTitle, lastMonthTriangle, lastYearAmountRed,
                    lastYearCompareRed, lastYearTitle, lastYearTriangle, lifetimeAmountRed,
                    lifetimeTitle, thisYearAmountRed, thisYearCompareRed, thisYearTitle,
                    thisYearTriangle);
        }
        // Turns the numeric ID into its full resource name, so the message identifies the missing
        // view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

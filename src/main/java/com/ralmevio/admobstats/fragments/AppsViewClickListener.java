/*
 * Forwards a click to a static AppsFragment handler chosen by action (0 sort, 1 filter, otherwise
 * search), passing both the view captured at construction and the view that was clicked.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

public final class AppsViewClickListener implements View.OnClickListener {

    public final AppsFragment fragment;
    public final View view;
    public final int action;

    public AppsViewClickListener(AppsFragment fragment, View view, int action) {
        this.action = action;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AppsFragment.onSortClick(fragment, this.view, view);
                return;
            case 1:
                AppsFragment.onFilterClick(fragment, this.view, view);
                return;
            default:
                AppsFragment.onSearchClick(fragment, this.view, view);
        }
    }
}

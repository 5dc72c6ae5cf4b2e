/*
 * Forwards a click to one of four static AppsFragment handlers picked by the fixed action code,
 * passing the stored fragment and the clicked view: 0 refreshes, 1 moves to the previous period
 * and 2 to the next period.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

public final class AppsActionClickListener implements View.OnClickListener {

    public final AppsFragment fragment;
    public final int action;

    public AppsActionClickListener(AppsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AppsFragment.onRefreshClick(fragment, view);
                return;
            case 1:
                AppsFragment.onPreviousPeriodClick(fragment, view);
                return;
            case 2:
                AppsFragment.onNextPeriodClick(fragment, view);
                return;
            // Any other code, including 3 and negative values, falls through to the date range
            // handler.
            default:
                AppsFragment.onDateRangeClick(fragment, view);
        }
    }
}

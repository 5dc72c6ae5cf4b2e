/*
 * Routes a click on a report screen element to one of eight static ReportFragment handlers
 * selected by action, passing the fragment, the view stored at construction and the clicked view.
 * Codes 0 and 2 to 6 map to the lifetime, today, yesterday, this month, last month and this year
 * cards, and code 1 maps to the premium account handler.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {

    public final ReportFragment fragment;
    public final View view;
    public final int action;

    public ReportClickListener(ReportFragment fragment, View view, int action) {
        this.action = action;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ReportFragment.onLifetimeCardClick(fragment, this.view, view);
                return;
            case 1:
                ReportFragment.onPremiumAccountClick(fragment, this.view, view);
                return;
            case 2:
                ReportFragment.onTodayCardClick(fragment, this.view, view);
                return;
            case 3:
                ReportFragment.onYesterdayCardClick(fragment, this.view, view);
                return;
            case 4:
                ReportFragment.onThisMonthCardClick(fragment, this.view, view);
                return;
            case 5:
                ReportFragment.onLastMonthCardClick(fragment, this.view, view);
                return;
            case 6:
                ReportFragment.onThisYearCardClick(fragment, this.view, view);
                return;
            // Every code above 6, and any negative one, goes to the last year card handler, so an
            // out-of-range action lands here silently instead of failing.
            default:
                ReportFragment.onLastYearCardClick(fragment, this.view, view);
        }
    }
}

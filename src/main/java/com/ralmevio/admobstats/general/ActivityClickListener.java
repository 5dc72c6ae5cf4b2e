/*
 * Opens one of three screens through GlobalFunctions, chosen by action: 0 subscriptions, 1 terms
 * of use, and any other value the privacy policy. Each call receives the stored Activity together
 * with the clicked view.
 */
package com.ralmevio.admobstats.general;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                GlobalFunctions.openSubscriptions(activity, view);
                return;
            case 1:
                GlobalFunctions.openTermsOfUse(activity, view);
                return;
            default:
                GlobalFunctions.openPrivacyPolicy(activity, view);
        }
    }
}

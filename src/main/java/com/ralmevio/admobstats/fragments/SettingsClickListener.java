/*
 * Forwards a settings screen click to one of seven static SettingsFragment handlers chosen by
 * action, passing only the fragment and the clicked view. Codes 0 to 5 pick add account, rate app,
 * share app, feedback, privacy policy and terms of use.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SettingsFragment.onAddAccountClick(fragment, view);
                return;
            case 1:
                SettingsFragment.onRateAppClick(fragment, view);
                return;
            case 2:
                SettingsFragment.onShareAppClick(fragment, view);
                return;
            case 3:
                SettingsFragment.onFeedbackClick(fragment, view);
                return;
            case 4:
                SettingsFragment.onPrivacyPolicyClick(fragment, view);
                return;
            case 5:
                SettingsFragment.onTermsOfUseClick(fragment, view);
                return;
            // Any code outside 0 to 5 opens the premium handler, so an unexpected action value
            // still triggers a handler instead of ignoring the click.
            default:
                SettingsFragment.onPremiumClick(fragment, view);
        }
    }
}

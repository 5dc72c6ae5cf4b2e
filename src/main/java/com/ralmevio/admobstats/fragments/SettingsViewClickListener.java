/*
 * Forwards a click on a settings row to a static SettingsFragment handler chosen by action,
 * passing the fragment, a view captured when the listener was built, and the clicked view. Codes 0
 * to 4 open the theme, language, currency, account and date format choices.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

public final class SettingsViewClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final View view;
    public final int action;

    public SettingsViewClickListener(SettingsFragment fragment, View view, int action) {
        this.action = action;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SettingsFragment.onThemeRowClick(fragment, this.view, view);
                return;
            case 1:
                SettingsFragment.onLanguageRowClick(fragment, this.view, view);
                return;
            case 2:
                SettingsFragment.onCurrencyRowClick(fragment, this.view, view);
                return;
            case 3:
                SettingsFragment.onAccountRowClick(fragment, this.view, view);
                return;
            case 4:
                SettingsFragment.onDateFormatRowClick(fragment, this.view, view);
                return;
            // Every action from 5 up, and any negative value, opens the orientation choice.
            default:
                SettingsFragment.onOrientationRowClick(fragment, this.view, view);
        }
    }
}

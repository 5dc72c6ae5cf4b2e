/*
 * Routes a click inside a bottom sheet dialog to one of two static handlers chosen by action. Code
 * 0 passes data as a String to AppsFragment.onAppSelected, and any other code passes it as an
 * Account to SettingsFragment.onAccountSelected.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralmevio.admobstats.json.Account;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AccountDialogClickListener implements View.OnClickListener {

    public final Object data;
    public final Fragment fragment;
    public final BottomSheetDialog dialog;
    public final int action;

    public AccountDialogClickListener(Object data, Fragment fragment, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.data = data;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AppsFragment.onAppSelected((String) data, (AppsFragment) fragment, dialog, view);
                return;
            // The casts run only when the view is clicked, so an action paired with the wrong data
            // or fragment type fails here with a ClassCastException rather than at construction.
            default:
                SettingsFragment.onAccountSelected((Account) data, (SettingsFragment) fragment, dialog, view);
        }
    }
}

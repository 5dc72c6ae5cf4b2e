/*
 * Dispatches a bottom sheet option click to either AppsFragment or SettingsFragment, with the
 * target fixed by the constructor that built the listener. The first constructor stores a String
 * as data and sets action 0 for an app option; the second stores a Map and sets action 1 for a
 * currency choice. Because the fields are typed Object and Fragment, onClick casts them back, and
 * the constructor pairing keeps those casts consistent.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Map;

public final class DataDialogClickListener implements View.OnClickListener {

    public final String name;
    public final Fragment fragment;
    public final Object data;
    public final BottomSheetDialog dialog;
    public final int action;

    public DataDialogClickListener(String name, AppsFragment fragment, String data, BottomSheetDialog dialog) {
        action = 0;
        this.name = name;
        this.fragment = fragment;
        this.data = data;
        this.dialog = dialog;
    }

    public DataDialogClickListener(Map data, SettingsFragment fragment, String name, BottomSheetDialog dialog) {
        action = 1;
        this.data = data;
        this.fragment = fragment;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action is only ever 0 or 1 here, so the default branch covers exactly the Map case.
        switch (action) {
            case 0:
                AppsFragment.onAppOptionClick(name, (AppsFragment) fragment, (String) data, dialog, view);
                return;
            default:
                SettingsFragment.onCurrencySelected((Map) data, (SettingsFragment) fragment, name, dialog, view);
        }
    }
}

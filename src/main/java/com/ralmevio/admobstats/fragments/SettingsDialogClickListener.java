package com.ralmevio.admobstats.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The constructor chosen fixes action: parameter order (index before or after fragment) is what
 * tells the two apart.
 */
public final class SettingsDialogClickListener implements View.OnClickListener {

    public final String label;
    public final int index;
    public final SettingsFragment fragment;
    public final String text;
    public final BottomSheetDialog dialog;
    public final int action;

    public SettingsDialogClickListener(String label, int index, SettingsFragment fragment, String text, BottomSheetDialog dialog) {
        // This overload takes index second and selects the value handler.
        action = 1;
        this.label = label;
        this.index = index;
        this.fragment = fragment;
        this.text = text;
        this.dialog = dialog;
    }

    public SettingsDialogClickListener(String label, SettingsFragment fragment, int index, String text, BottomSheetDialog dialog) {
        // This overload takes fragment second and selects the option handler.
        action = 0;
        this.label = label;
        this.fragment = fragment;
        this.index = index;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SettingsFragment.onSheetOptionClick(label, index, fragment, text, dialog, view);
                return;
            default:
                SettingsFragment.onSheetValueClick(label, index, fragment, text, dialog, view);
        }
    }
}

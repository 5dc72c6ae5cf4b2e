/*
 * Handles a click on an option row in a settings bottom sheet by forwarding the key, string
 * resource id, fragment, setting and dialog to a static SettingsFragment handler. Both possible
 * handlers receive the same six arguments in the same order, so only the stored action decides
 * between them.
 */
package com.ralmevio.admobstats.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The constructor chosen fixes action: parameter order (stringId before or after fragment) is what
 * tells the two apart.
 */
public final class SettingsDialogClickListener implements View.OnClickListener {

    public final String key;
    public final int stringId;
    public final SettingsFragment fragment;
    public final String setting;
    public final BottomSheetDialog dialog;
    public final int action;

    public SettingsDialogClickListener(String key, int stringId, SettingsFragment fragment, String setting, BottomSheetDialog dialog) {
        // This overload takes stringId second and selects the language handler.
        action = 1;
        this.key = key;
        this.stringId = stringId;
        this.fragment = fragment;
        this.setting = setting;
        this.dialog = dialog;
    }

    /**
     * Selects the generic sheet option handler; swapping the int and fragment arguments at a call
     * site compiles just as well but silently picks the language handler instead.
     */
    public SettingsDialogClickListener(String key, SettingsFragment fragment, int stringId, String setting, BottomSheetDialog dialog) {
        action = 0;
        this.key = key;
        this.fragment = fragment;
        this.stringId = stringId;
        this.setting = setting;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SettingsFragment.onSheetOptionClick(key, stringId, fragment, setting, dialog, view);
                return;
            // Both constructors set action to 0 or 1, so only action 1 reaches this branch.
            default:
                SettingsFragment.onLanguageSelected(key, stringId, fragment, setting, dialog, view);
        }
    }
}

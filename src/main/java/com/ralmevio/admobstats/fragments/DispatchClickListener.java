/*
 * Forwards a click to one of four unrelated static handlers, with action picking the handler and
 * setting the types that target and extra must have. Code 0 signs out through SettingsFragment
 * with a GoogleSignInClient, code 1 restores purchases given a BottomSheetDialog and an Activity,
 * code 2 calls Snackbar.a with a Snackbar and a click listener, and any other code calls y7.a with
 * y7 and X6 objects.
 */
package com.ralmevio.admobstats.fragments;

import android.app.Activity;
import android.view.View;

import com.ralmevio.admobstats.general.GlobalFunctions;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.inmobi.media.X6;
import com.inmobi.media.y7;

public final class DispatchClickListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final int action;

    /**
     * Target and extra are untyped, so a mismatch with action only surfaces as a
     * ClassCastException when the view is clicked.
     */
    public DispatchClickListener(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SettingsFragment.onSignOutClick((SettingsFragment) target, (GoogleSignInClient) extra, view);
                return;
            case 1:
                GlobalFunctions.restorePurchases((BottomSheetDialog) target, (Activity) extra, view);
                return;
            case 2:
                Snackbar.a((Snackbar) target, (View.OnClickListener) extra, view);
                return;
            default:
                y7.a((y7) target, (X6) extra, view);
                return;
        }
    }
}

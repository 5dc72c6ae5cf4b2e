/*
 * Starts a subscription purchase from a bottom sheet: action 0 passes the dialog and the clicked
 * view to the monthly plan purchase, and any other value passes them to the yearly plan purchase.
 */
package com.ralmevio.admobstats.general;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int action;

    /**
     * The dialog is held for the listener's lifetime and handed unchanged to whichever purchase
     * call action selects.
     */
    public BottomSheetClickListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                GlobalFunctions.purchaseMonthlyPlan(dialog, view);
                return;
            default:
                GlobalFunctions.purchaseYearlyPlan(dialog, view);
        }
    }
}

/*
 * Dialog negative-button listener whose constructor-fixed kind picks the handler: 0 forwards to
 * MainActivity's exit-cancelled handler and any other value to Utility's ignore-warning handler,
 * each receiving the dialog and button key.
 */
package com.ralmevio.admobstats;

import android.content.DialogInterface;

import com.ralmevio.admobstats.general.Utility;

public final class WarningNegativeListener implements DialogInterface.OnClickListener {

    public final int kind;

    public WarningNegativeListener(int kind) {
        this.kind = kind;
    }
    
    public final void onClick(DialogInterface dialog, int key) {
        switch (kind) {
            case 0:
                MainActivity.onExitCancelled(dialog, key);
                return;
            default:
                Utility.ignoreWarningClick(dialog, key);
                return;
        }
    }
}

/*
 * Dialog positive-button listener that dispatches on a constructor-fixed kind and passes the
 * dialog and button key along. Kind 0 goes to MainActivity's exit-confirmed handler, 1 goes to
 * Utility with the target as a Function0 action, and any other value goes to a static handler on
 * the target's class. A target of the wrong type for its kind fails with ClassCastException on
 * click.
 */
package com.ralmevio.admobstats;

import android.content.DialogInterface;

import com.ralmevio.admobstats.general.Utility;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import kotlin.jvm.functions.Function0;

public final class WarningPositiveListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public WarningPositiveListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialog, int key) {
        switch (kind) {
            case 0:
                MainActivity.onExitConfirmed((MainActivity) target, dialog, key);
                return;
            case 1:
                Utility.invokeWarningAction((Function0) target, dialog, key);
                return;
            default:
                NativeAdPresenter.a((NativeAdPresenter) target, dialog, key);
                return;
        }
    }
}

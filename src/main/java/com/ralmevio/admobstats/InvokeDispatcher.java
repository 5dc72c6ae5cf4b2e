/*
 * A single Function1 whose constructor-fixed kind picks the handler: 0 calls MainActivity's
 * back-press handler, and any other value calls v_2.k.
 */
package com.ralmevio.admobstats;

import androidx.activity.OnBackPressedCallback;

import com.ironsource.ag;
import com.ironsource.sdk.controller.v_2;

import kotlin.jvm.functions.Function1;

public final class InvokeDispatcher implements Function1 {

    public final int kind;
    public final Object target;

    public InvokeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object item) {
        // Target and item are cast per kind, so a kind that does not match their types throws
        // ClassCastException at invoke time, not at construction.
        switch (this.kind) {
            case 0:
                return MainActivity.onBackPressedCallback((MainActivity) this.target, (OnBackPressedCallback) item);
            default:
                return v_2.k((v_2) this.target, (ag) item);
        }
    }
}

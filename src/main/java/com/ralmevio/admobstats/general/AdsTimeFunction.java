/*
 * Acts as a Kotlin no-argument function whose action picks what invoke does: 0 creates a banner ad
 * after a timeout and returns Unit, and any other value returns the current time in milliseconds,
 * boxed as a Long.
 */
package com.ralmevio.admobstats.general;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsTimeFunction implements Function0 {

    public final int action;

    public AdsTimeFunction(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                AppLovinAdsFunctions.INSTANCE.createBannerAdOnTimeout();
                return Unit.INSTANCE;
            default:
                return System.currentTimeMillis();
        }
    }
}

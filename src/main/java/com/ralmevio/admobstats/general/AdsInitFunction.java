/*
 * Wraps one of two deferred actions as a Kotlin no-argument function that returns Unit. Code 0
 * builds a banner ad view on an AppLovinAds target, and any other code tells a BillingManager
 * target to refresh after a premium status change; a target of the wrong type throws
 * ClassCastException on invoke.
 */
package com.ralmevio.admobstats.general;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsInitFunction implements Function0 {

    public final Object target;
    public final int action;

    public AdsInitFunction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                AppLovinAds.buildBannerAdView((AppLovinAds) target);
                return Unit.INSTANCE;
            default:
                ((BillingManager) target).refreshAfterChangeIsPremium();
                return Unit.INSTANCE;
        }
    }
}

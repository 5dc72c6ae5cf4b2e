/*
 * Receives the Chartboost SDK start result and passes the StartError unchanged to
 * AppLovinAds.logChartboostStartResult; it holds no state, so one instance can serve any start
 * call.
 */
package com.ralmevio.admobstats.general;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public final class ChartboostStartCallback implements StartCallback {

    @Override
    public final void onStartCompleted(StartError startError) {
        AppLovinAds.logChartboostStartResult(startError);
    }
}

// Stand-in for the ironSource SDK (not rebuilt here): init reports completion on the main thread.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class IronSource {

    public enum AD_UNIT {
        BANNER
    }

    private IronSource() {
    }

    public static void init(Context context, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        // Always completes; arguments ignored.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}

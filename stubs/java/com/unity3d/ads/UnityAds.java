// Stand-in for the Unity Ads SDK (not rebuilt here): initialization reports completion on the main thread.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum UnityAdsInitializationError {
    }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Always completes; arguments ignored.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}

// Stand-in for the Liftoff (Vungle) SDK (not rebuilt here): init reports success on the main thread.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class VungleAds {

    private VungleAds() {
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        // Always succeeds; ignores appId.
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}

// Stand-in for the Mintegral SDK (not rebuilt here): builds the app id/key map; init reports success on the main thread.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class MBridgeSDK {

    MBridgeSDK() {
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        // Always succeeds; the configuration is ignored.
        new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
    }
}

// Stand-in for the Mintegral SDK (not rebuilt here): the init listener.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String error);
}

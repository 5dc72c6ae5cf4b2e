// Stand-in for the InMobi SDK (not rebuilt here): the init listener; a null error means success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}

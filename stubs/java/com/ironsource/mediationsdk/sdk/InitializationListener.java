// Stand-in for the ironSource SDK (not rebuilt here): the init listener.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}

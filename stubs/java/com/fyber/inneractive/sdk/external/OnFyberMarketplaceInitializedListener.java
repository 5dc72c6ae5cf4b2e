// Stand-in for the Digital Turbine (Fyber) Marketplace SDK (not rebuilt here): the initialization listener and its status.
package com.fyber.inneractive.sdk.external;

public interface OnFyberMarketplaceInitializedListener {

    enum FyberInitStatus {
        SUCCESSFULLY
    }

    void onFyberMarketplaceInitialized(FyberInitStatus status);
}

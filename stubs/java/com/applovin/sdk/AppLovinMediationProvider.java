// Stand-in for the AppLovin MAX SDK (not rebuilt here): the mediation provider name.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}

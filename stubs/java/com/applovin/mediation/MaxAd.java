// Stand-in for the AppLovin MAX SDK (not rebuilt here): a loaded ad of one ad unit.
package com.applovin.mediation;

public final class MaxAd {

    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + "}";
    }
}

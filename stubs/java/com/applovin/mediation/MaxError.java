// Stand-in for the AppLovin MAX SDK (not rebuilt here): an ad error (the stand-in never fails).
package com.applovin.mediation;

public interface MaxError {
}

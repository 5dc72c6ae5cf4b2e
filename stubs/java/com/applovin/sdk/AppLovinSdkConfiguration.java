// Stand-in for the AppLovin MAX SDK (not rebuilt here): the configuration handed to the init listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}

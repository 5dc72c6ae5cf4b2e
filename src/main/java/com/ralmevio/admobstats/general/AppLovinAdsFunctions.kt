package com.ralmevio.admobstats.general

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

@SuppressLint("StaticFieldLeak") // gBannerAd guarda referencias a un Context y a una Activity.
object AppLovinAdsFunctions
{
    const val IS_TEST = false;

    private const val APPLOVIN_SDKKEY = "YOUR_APPLOVIN_SDK_KEY";

    // Holds at most one AppLovinAds; the first SDK init callback after a guarded
    // createAppLovinBanner creates it.
    private var gBannerAd: AppLovinAds? = null;

    // Set before the asynchronous SDK initialization so repeated calls during startup cannot start
    // a second initialization and banner.
    private var gIsBannerShowing: Boolean = false;

    // Creamos el Banner cuando ya se haya inicializado.
    fun createBannerAdOnTimeout()
    {
        createBannerAdIfReady();
    }

    // Al inicializar el SDK, creamos el banner, si no se ha quitado ni creado ya.
    fun initBannerAd(context: Context, activity: Activity, sdkConfig: AppLovinSdkConfiguration)
    {
        if (gIsBannerShowing && gBannerAd == null) createBanner(context, activity, sdkConfig);
    }

    private fun createBanner(context: Context, activity: Activity, sdkConfiguration: AppLovinSdkConfiguration)
    {
        gBannerAd = AppLovinAds(context, activity);

        // Gives the mediation networks started in the AppLovinAds constructor time to initialize
        // before the banner is requested.
        Utility.setTimeout({ createBannerAdOnTimeout() }, (5 * 1000).toLong())
    }

    private fun createBannerAdIfReady()
    {
        // Does nothing if removeAppLovinBanner ran during the delay, because gBannerAd is then
        // null.
        gBannerAd?.createBannerAd();
    }

    fun createAppLovinBanner(context: Context, activity: Activity)
    {
        if (gIsBannerShowing == false) {
            Utility.logNote("Creando banner");

            gIsBannerShowing = true;

            val initConfig = AppLovinSdkInitializationConfiguration.builder(
                APPLOVIN_SDKKEY,
                context
            ).setMediationProvider(AppLovinMediationProvider.MAX)
                .build()

            AppLovinSdk.getInstance(context).initialize(
                initConfig
            ) { sdkConfig -> initBannerAd(context, activity, sdkConfig) };
        }
    }

    // Clearing the flag lets a later createAppLovinBanner initialize and build again; an SDK
    // callback still pending builds only for such a later call, and only once.
    fun removeAppLovinBanner()
    {
        gBannerAd?.removeBannerAd();
        gBannerAd = null;

        gIsBannerShowing = false;
    }
}

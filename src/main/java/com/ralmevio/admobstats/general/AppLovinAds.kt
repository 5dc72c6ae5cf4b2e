/*
 * Starts a set of ad network SDKs when it is constructed, then builds and manages one AppLovin MAX
 * banner inside two layouts of the activity. The constructor reads IAB TCF consent values from the
 * default shared preferences to set up InMobi, then starts each SDK in turn. Each SDK reports only
 * through its callback, and those callbacks just write log notes or errors. Building the banner is
 * a separate step: createBannerAd waits three seconds and then calls buildBannerAd, which creates
 * the MaxAdView, sizes it, shows the layouts and loads it. The listener methods and removeBannerAd
 * share adView with that build, and onAdLoaded removes the banner again if the premium flag is set
 * by then.
 */
package com.ralmevio.admobstats.general

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.ralmevio.admobstats.MainApplication
import com.ralmevio.admobstats.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.events.StartError
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError

import org.json.JSONException
import org.json.JSONObject

/**
 * The context and activity passed in are used both to start the SDKs and to find the banner
 * layouts. Because this instance is the MaxAdViewAdListener, the banner view it builds reports its
 * events back to this same object.
 */
class AppLovinAds (mainContext: Context, mainActivity: Activity) : MaxAdViewAdListener
{
    // ID del bloque de anuncios de AppLovin
    private val appLovinAdUnit = "YOUR_APPLOVIN_AD_UNIT_ID";

    // IDs de los proyectos de las demas plataformas
    // DIGITAL TURBINE
    private val digitalTurbineAppId = "YOUR_DIGITAL_TURBINE_APP_ID";
    // INMOBI
    private val inMobiAccountId = "YOUR_INMOBI_ACCOUNT_ID";
    // LIFTOFF
    private val liftoffAppId = "YOUR_LIFTOFF_APP_ID";
    // MINTEGRAL
    private val mintegralAppId = "YOUR_MINTEGRAL_APP_ID";
    // Passed with mintegralAppId to getMBConfigurationMap to build the map that Mintegral's init
    // receives.
    private val mintegralAppKey = "YOUR_MINTEGRAL_APP_KEY";
    // UNITY
    private var unityTestMode = false;
    // Used with unityTestMode, which is false unless changed, in UnityAds.initialize.
    private val unityGameId = "YOUR_UNITY_GAME_ID";
    // CHARTBOOST
    private val chartboostAppId = "YOUR_CHARTBOOST_APP_ID";
    // Passed together with chartboostAppId to Chartboost.startWithAppId.
    private val chartboostAppSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
    // IRONSOURCE
    private val ironSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";

    // Assigned in init. The companion functions have no instance of their own, so they read this
    // field through the AppLovinAds object they are given.
    private val mainContext: Context;
    // Used to look up R.id.bannerLayout and R.id.layoutAppLovinBanner, so both views must be in
    // the activity's current layout when the banner is built or removed.
    private val mainActivity: Activity;

    // Banner element
    private var adView:MaxAdView? = null

    // The @JvmStatic functions are the fixed entry points used by the init callbacks and the
    // timer, and they forward to the private functions. The banner functions take the AppLovinAds
    // instance as a parameter so they can reach its private fields.
    companion object {
        //Los listener que reciben los resultados de la inicializacion ----------------------------

        @JvmStatic
        fun logMetaSdkInitResult(result: AudienceNetworkAds.InitResult) {
            onMetaSdkInit(result)
        }

        @JvmStatic
        fun logIronSourceInit() {
            onIronSourceInit()
        }

        @JvmStatic
        fun logDigitalTurbineInitStatus(status: OnFyberMarketplaceInitializedListener.FyberInitStatus) {
            onDigitalTurbineInit(status)
        }

        @JvmStatic
        fun logChartboostStartResult(e: StartError?) {
            AppLovinAds.onChartboostStart(e);
        }

        // Si se utiliza el mediation debugger de APPLOVIN ---------------------------------------------
        private fun showMediationDebugger(ads: AppLovinAds)
        {
            Utility.logNote("Showing Mediation Debugger");
            AppLovinSdk.getInstance(ads.mainContext).showMediationDebugger();
        }

        // Lanzamos la construccion del banner ------------------------------------------------------

        @JvmStatic
        fun buildBannerAdView(ads: AppLovinAds) {
            // Each call creates a new MaxAdView and adds it to the bottom layout, and it does not
            // remove a view added earlier.
            buildBannerAd(ads);
        }

        // CALLBACKS ------------------------------------------------------------------------------

        // DIGITAL TURBINE ------------------------------------------------------------------------
        private fun onDigitalTurbineInit(status: OnFyberMarketplaceInitializedListener.FyberInitStatus)
        {
            // Only SUCCESSFULLY counts as started. Any other FyberInitStatus value is logged as an
            // error together with that value.
            if (status == OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY)
                Utility.logNote("APPLOVIN Mediation: Digital Turbine SDK iniciado");
            else
                Utility.logError("APPLOVIN Mediation: Digital Turbine SDK ERROR: $status");
        }

        // META ----------------------------------------------------------------------------------

        private fun onMetaSdkInit(result: AudienceNetworkAds.InitResult) {
            // The result is logged as a note whatever it reports, because nothing here checks
            // whether it is a success.
            val status = "APPLOVIN Mediation: Meta SDK iniciado -> result: $result";

            Utility.logNote(status);
        }

        // IRONSOURCE ----------------------------------------------------------------------------

        private fun onIronSourceInit() {
            Utility.logNote("APPLOVIN Mediation: ironSource SDK iniciado");
        }

        // CHARTBOOST ----------------------------------------------------------------------------

        private fun onChartboostStart(e: StartError?) {
            // A null StartError means Chartboost started. Otherwise the name of the error code is
            // logged.
            if (e == null)
                Utility.logNote("APPLOVIN Mediation: Chartboost SDK iniciado");
            else
                Utility.logError("APPLOVIN Mediation: Chartboost Turbine SDK ERROR: ${e.code.name}");
        }

        // Construimos el banner -------------------------------------------------------------------
        private fun buildBannerAd(ads: AppLovinAds) {

            Utility.logNote("Creando banner!!");

            // Create the banner view
            ads.adView = MaxAdView(ads.appLovinAdUnit, ads.mainContext);

            // Setup Listener
            ads.adView!!.setListener(ads);

            // Calculate the height of the banner
            val isTablet = AppLovinSdkUtils.isTablet(ads.mainContext);
            // Tablets get a 90 dp banner and other devices 50 dp. dpToPx scales this by the screen
            // density; for example, at density 2.0, 50 dp becomes 100 px.
            val heightDp = if (isTablet) 90 else 50;
            val heightPx = AppLovinSdkUtils.dpToPx(ads.mainContext, heightDp);

            // The view fills the width of its parent, and its height is the pixel value just
            // computed.
            ads.adView?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
            ads.adView?.setBackgroundColor(Color.BLACK);

            // Show the top layout
            val topLayout = ads.mainActivity.findViewById<RelativeLayout>(R.id.bannerLayout);
            // Both layouts are made visible before the view is added; removeBannerAd sets both
            // back to GONE.
            topLayout.visibility = View.VISIBLE;

            // Show the bottom layout
            val bottomLayout = ads.mainActivity.findViewById<RelativeLayout>(R.id.layoutAppLovinBanner);
            bottomLayout.visibility = View.VISIBLE;

            // Add the banner to the bottom layout
            bottomLayout.addView(ads.adView);

            // The container's own height is set to the banner height. The layoutParams are then
            // assigned back so the view picks up the change.
            val layoutParams = bottomLayout.layoutParams;
            layoutParams.height = heightPx;
            bottomLayout.layoutParams = layoutParams;

            // Load our ad!
            ads.adView?.loadAd();
        }
    }

    // Every SDK is started here in order. Each result arrives only through its callback, which
    // logs it, so nothing in this class waits for any SDK to be ready.
    init
    {
        // =============================================================================================
        this.mainContext = mainContext;
        this.mainActivity = mainActivity;

        // DIGITAL TURBINE -------------------------------------------------------------------------------

        InneractiveAdManager.initialize(mainContext, digitalTurbineAppId) { status ->
            logDigitalTurbineInitStatus(status)
        }

        // INMOBI ----------------------------------------------------------------------------------------

        val preferences = PreferenceManager.getDefaultSharedPreferences(mainContext);
        //El valor sera nulo si no funciona el sistema, se traeria las preferencias
        val iabTcfString = preferences.getString("IABTCF_TCString", null);
        //El valor sera nulo si no funciona el sistema, se traeria las preferencias
        val purposeConsents = preferences.getString("IABTCF_PurposeConsents", null);
        // A missing gdprApplies value reads as 0, which is then treated as GDPR not applying.
        val isGdprApplicable = preferences.getInt("IABTCF_gdprApplies", 0);

        // If a put throws, the error is logged and InMobi is still started with the keys that were
        // set before the failure.
        val consentObject = JSONObject();
        try
        {
            Utility.logNote("APPLOVIN Mediation: InMobi SDK: UMD ->  isGdprApplicable: $isGdprApplicable");
            Utility.logNote("APPLOVIN Mediation: InMobi SDK: UMD ->  iabTcfString: $iabTcfString");
            Utility.logNote("APPLOVIN Mediation: InMobi SDK: UMD ->  purposeConsents: $purposeConsents");

            // Any nonzero gdprApplies counts as consent being available: 1 gives true and 0 gives
            // false. The raw int is also stored under the gdpr key.
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, isGdprApplicable != 0);
            consentObject.put("gdpr", isGdprApplicable)
            // The TC string is added only when the preference exists; a null value leaves the key
            // out.
            if (iabTcfString != null)
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_IAB, iabTcfString);
        }
        catch (e: JSONException)
        {
            Utility.logError("APPLOVIN Mediation: InMobi SDK: Error al configurar consentObject");
            e.printStackTrace();
        }

        InMobiSdk.setIsAgeRestricted(false)
        InMobiSdk.init(mainContext, inMobiAccountId, consentObject) { error ->
            if (error != null)
                Utility.logError("APPLOVIN Mediation: InMobi SDK ERROR: ${error.message}");
            else
                Utility.logNote("APPLOVIN Mediation: InMobi SDK iniciado");
        }

        // LIFTOFF ----------------------------------------------------------------------------------------

        VungleAds.init(mainContext, liftoffAppId, object : InitializationListener {
            override fun onSuccess() {
                Utility.logNote("APPLOVIN Mediation: Vungle SDK iniciado");
            }

            override fun onError(vungleError: VungleError) {
                Utility.logError("APPLOVIN Mediation: Vungle SDK Error(): ${vungleError.localizedMessage}");
            }
        });

        // META ----------------------------------------------------------------------------------

        if (!AudienceNetworkAds.isInitialized(mainContext)) {
            // The data processing options are set to an empty array first. Both steps are skipped
            // if Meta is already initialized, so a second construction only logs a note.
            AdSettings.setDataProcessingOptions(arrayOf())
            AudienceNetworkAds
                .buildInitSettings(mainContext)
                .withInitListener { result -> logMetaSdkInitResult(result) }
                .initialize();
        } else
            Utility.logNote("APPLOVIN Mediation: Meta SDK ya iniciado");

        // MINTEGRAL ----------------------------------------------------------------------------------

        val sdk = MBridgeSDKFactory.getMBridgeSDK();
        val map = sdk.getMBConfigurationMap(mintegralAppId, mintegralAppKey);

        // Mintegral receives the application object from MainApplication rather than mainContext.
        sdk.init(map, MainApplication.application(), object : SDKInitStatusListener {
            override fun onInitSuccess() {
                Utility.logNote("APPLOVIN Mediation: Mintegral SDK iniciado");
            }

            override fun onInitFail(error: String?) {
                Utility.logError("APPLOVIN Mediation: Mintegral SDK ERROR: $error");
            }
        })

        // UNITY ----------------------------------------------------------------------------------

        UnityAds.initialize(mainContext, unityGameId, unityTestMode, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() {
                Utility.logNote("APPLOVIN Mediation: Unity SDK iniciado");
            }

            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String?) {
                Utility.logError("APPLOVIN Mediation: Unity SDK Error(): $message")
            }
        })

        // IRONSOURCE -----------------------------------------------------------------------------

        IronSource.init(mainContext, ironSourceAppKey, { logIronSourceInit() }, IronSource.AD_UNIT.BANNER);

        // CHARTBOOST ------------------------------------------------------------------------------

        Chartboost.startWithAppId(mainContext, chartboostAppId, chartboostAppSignature) { e ->
            logChartboostStartResult(e)
        }

    }

    // =============================================================================================

    // Construimos el banner tras 3 segundos, salvo si somos premium
    public fun createBannerAd() {
        // The premium flag is checked only when the build is scheduled, not when the timer fires.
        // If the flag becomes true in between, onAdLoaded takes the banner down again.
        if (!GlobalVariables.gIsPremium) {
            // 3 * 1000 gives a delay of 3000 ms, converted to Long for setTimeout.
            Utility.setTimeout({ buildBannerAdView(this) }, (3 * 1000).toLong())
        }
    }

    // ============================================================================================

    fun removeBannerAd()
    {
        // Destroy the banner ad and set it to null.
        adView?.destroy()
        // After this, onAdLoaded's null check is false, and the next build starts from a new view.
        adView = null

        // Hide both banner layouts
        val topLayout = mainActivity.findViewById<RelativeLayout>(R.id.bannerLayout)
        // Both containers are hidden even if no banner was ever built, so findViewById must still
        // find them here.
        topLayout.visibility = View.GONE

        val bottomLayout = mainActivity.findViewById<RelativeLayout>(R.id.layoutAppLovinBanner)
        bottomLayout.visibility = View.GONE
    }

    // ============================================================================================
    // Listeners de los bannners
    override fun onAdLoaded(ad: MaxAd) {
        Utility.logNote("Banner loaded: $ad")

        // Borramos los banners si somos premium.
        if (GlobalVariables.gIsPremium && adView != null) {
            // Handles a banner that loads after the user became premium: it is destroyed and both
            // layouts are hidden.
            removeBannerAd()
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // A failed load is only logged; nothing here schedules a retry or hides the layouts.
        Utility.logError("Banner load fail: $error")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Utility.logNote("Banner displayed: $ad")
    }
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Utility.logError("Banner display fail")
    }
    override fun onAdHidden(ad: MaxAd) {
        Utility.logNote("Banner hidden: $ad")
    }
    override fun onAdClicked(ad: MaxAd) {
        Utility.logNote("Banner clicked: $ad")
    }
    override fun onAdExpanded(ad: MaxAd) {
        Utility.logNote("Banner Expanded")
    }
    override fun onAdCollapsed(ad: MaxAd) {
        Utility.logNote("Banner Collapsed")
    }
}

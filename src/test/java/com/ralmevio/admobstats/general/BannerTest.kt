/*
 * Robolectric tests of how MainActivity places the AppLovin banner. reset clears the billing
 * manager, the first-purchase flag, the billing client's test purchases and any banner left over,
 * and grants coarse location. waitForBanner advances the main looper's clock through the SDK start
 * delay and the banner delay, so no real time passes. The tests cover a free user getting a
 * MaxAdView in its slot, a banner removed before the SDK answers staying hidden, and a premium
 * purchase restarting the activity with no banner.
 */
package com.ralmevio.admobstats.general

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import com.ralmevio.admobstats.MainActivity
import com.ralmevio.admobstats.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.applovin.mediation.ads.MaxAdView

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerTest {

    @Before
    fun reset() {
        // App globals outlive a test in Robolectric's sandbox; the billing stand-in starts unpaid.
        GlobalVariables.gBillingManager = null
        GlobalVariables.gIsFirstPurchaseUpdate = false
        BillingClient.clearTestPurchases()
        AppLovinAdsFunctions.removeAppLovinBanner()
        // The permission is granted on the shadow application before any activity is built, so the
        // app's permission checks see it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun freeUserGetsTheBannerInItsSlot() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForBanner()

        // The banner view is the slot's first child.
        assertTrue(activity.findViewById<ViewGroup>(R.id.layoutAppLovinBanner).getChildAt(0) is MaxAdView)
        // All four nested containers must be visible, not just the innermost slot.
        for (slot in listOf(R.id.middle, R.id.bottom, R.id.bannerLayout, R.id.layoutAppLovinBanner)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(slot).visibility)
        }
    }

    @Test
    fun bannerRemovedWhileTheSdkStartsStaysAway() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForBanner()
        GlobalFunctions.removeBanner(activity)

        // Asked for again and removed before the SDK has answered
        GlobalFunctions.createBanner(activity, activity)
        GlobalFunctions.removeBanner(activity)
        waitForBanner()

        val slot = activity.findViewById<ViewGroup>(R.id.layoutAppLovinBanner)
        assertEquals(View.GONE, slot.visibility)
        // The slot stays hidden with exactly one child, so the late answer added no second banner.
        assertEquals(1, slot.childCount)
    }

    @Test
    fun premiumUserGetsNoBanner() {
        BillingClient.addTestPurchase(Purchase(
            """{"orderId":"GPA.0000-0000-0000-00002","packageName":"com.ralmevio.admobstats","productId":"com.ralmevio.admobstats.premium","purchaseToken":"test-token","purchaseState":1,"acknowledged":true}""",
            "test-signature"
        ))
        val free = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var tries = 0
        // Polls for up to 100 rounds of about 50 ms each until the free activity starts another
        // activity. The premium check triggers that restart.
        while (shadowOf(free).peekNextStartedActivity() == null && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The purchase restarts MainActivity, now premium.
        val premium = Robolectric.buildActivity(MainActivity::class.java, shadowOf(free).nextStartedActivity).setup().get()
        waitForBanner()

        assertEquals(0, premium.findViewById<ViewGroup>(R.id.layoutAppLovinBanner).childCount)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.middle).visibility)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.bottom).visibility)
    }

    // The mediation SDKs get 5 s before the banner is asked for, and it is built 3 s later.
    private fun waitForBanner() {
        val looper = shadowOf(Looper.getMainLooper())
        // The first idle runs what is already due. Each idleFor advances the clock and runs what
        // falls due, and the last idle runs what the 3 s step posted.
        looper.idle()
        looper.idleFor(Duration.ofSeconds(5))
        looper.idleFor(Duration.ofSeconds(3))
        looper.idle()
    }
}

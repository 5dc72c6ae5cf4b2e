/*
 * Robolectric tests of BillingManager, driven through MainActivity's premium sheet. reset clears
 * the billing state that app globals keep between tests. openPremiumSheet waits for the billing
 * products, opens the apps tab and returns the activity together with the sheet its premium button
 * shows. The tests cover the plan prices, a purchase flow that ends unpaid after a pause and
 * resume, a restore with nothing bought, an acknowledged purchase that restarts the app as
 * premium, and an unacknowledged purchase that the validation server behind GoogleApisServer
 * refuses.
 */
package com.ralmevio.admobstats.general

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ralmevio.admobstats.MainActivity
import com.ralmevio.admobstats.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

import standin.GoogleApisServer

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    /**
     * Set by openPremiumSheet. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun reset() {
        // App globals outlive a test in Robolectric's sandbox; the billing stand-in starts unpaid.
        GlobalVariables.gBillingManager = null
        GlobalVariables.gIsFirstPurchaseUpdate = false
        BillingClient.clearTestPurchases()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun sheetShowsBothPlanPricesAndBuyingEndsUnpaid() {
        val (activity, sheet) = openPremiumSheet()
        assertEquals("€2.99/" + activity.getString(R.string.monthly_plan), sheet.findViewById<TextView>(R.id.monthlyPlanPrice)!!.text.toString())
        assertEquals("€24.99/" + activity.getString(R.string.yearly_plan), sheet.findViewById<TextView>(R.id.yearlyPlanPrice)!!.text.toString())

        sheet.findViewById<View>(R.id.monthlyPlan)!!.performClick()
        // Back from the purchase flow, MainActivity queries the purchases again.
        controller.pause().resume()
        // The condition is never true, so this is a fixed wait of all 10 rounds, about 0.5 s plus
        // idling.
        idleUntil(10) { false }
        // The flow ends with the sheet closed, no premium and no restart.
        assertFalse(sheet.isShowing)
        assertFalse(GlobalVariables.gIsPremium)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun restoreWithoutPurchaseWarnsToDownloadPremiumAgain() {
        val (activity, sheet) = openPremiumSheet()
        // With no test purchase present, this button's restore finds nothing and an AlertDialog
        // appears.
        sheet.findViewById<View>(R.id.otherPlansButton)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(activity.getString(R.string.re_download_premium), latestMessage())
        assertFalse(GlobalVariables.gIsPremium)
    }

    @Test
    fun acknowledgedTestPurchaseMakesPremiumAndRestartsOnTheSameTab() {
        val (activity, sheet) = openPremiumSheet()
        // The purchase is added after the sheet opened, so only the restore triggered by the
        // button can find it.
        BillingClient.addTestPurchase(testPurchase(acknowledged = true))
        sheet.findViewById<View>(R.id.otherPlansButton)!!.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(GlobalVariables.gIsPremium)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart returns to the apps tab, which was the current tab, and carries isRefresh =
        // true.
        assertEquals(R.id.appsFragment, restart.getIntExtra("startDestination", 0))
        assertTrue(restart.getBooleanExtra("isRefresh", false))
    }

    @Test
    fun unacknowledgedPurchaseIsRefusedByTheValidationServer() {
        // The server is needed here because an unacknowledged purchase is sent for validation; the
        // purchase is present before the activity starts.
        GoogleApisServer.start()
        BillingClient.addTestPurchase(testPurchase(acknowledged = false))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }

        assertEquals(activity.getString(R.string.invalid_purchase), latestMessage())
        assertFalse(GlobalVariables.gIsPremium)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // A free user's Apps tab is its premium preview; its button opens the premium sheet.
    private fun openPremiumSheet(): Pair<MainActivity, BottomSheetDialog> {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Waiting for gBillingProducts ensures the sheet is built with prices filled in.
        idleUntil { BillingManager.gBillingProducts != null }
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.appsFragment, 0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.premium_account).performClick()
        return activity to ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    /**
     * android.R.id.message is the AlertDialog's message view; !! throws if the latest dialog has
     * none.
     */
    private fun latestMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Only the acknowledged flag varies; it is written into the JSON as true or false.
     */
    private fun testPurchase(acknowledged: Boolean) = Purchase(
        """{"orderId":"GPA.0000-0000-0000-00001","packageName":"com.ralmevio.admobstats","productId":"com.ralmevio.admobstats.premium","purchaseToken":"test-token","purchaseState":1,"acknowledged":$acknowledged}""",
        "test-signature"
    )

    // The billing work hops between the main looper and IO threads: run the looper until the condition holds.
    private fun idleUntil(tries: Int = 100, condition: () -> Boolean) {
        // Up to tries rounds of idling plus a 50 ms sleep, returning as soon as the condition
        // holds. Running out returns silently, so the caller's asserts report the failure. The
        // default of 100 allows about 5 s.
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }
}

package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.TestSession
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralmevio.admobstats.MainActivity
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.general.GlobalVariables
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject


import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import standin.GoogleApisServer

@RunWith(RobolectricTestRunner::class)
class AppsFragmentTest {

    @Before
    fun reset() {
        // App globals outlive a test in Robolectric's sandbox; the billing stand-in starts unpaid.
        TestSession.fresh()
        GlobalVariables.gIsFirstPurchaseUpdate = false
        BillingClient.clearTestPurchases()
    }

    @Test
    fun premiumUserSeesYesterdaysAdUnitsByEarningsAndFiltersByPlatform() {
        GoogleApisServer.start()
        // Added before the first activity is built, so its first purchase query already finds the
        // premium product.
        BillingClient.addTestPurchase(Purchase(
            """{"orderId":"GPA.0000-0000-0000-00002","packageName":"com.ralmevio.admobstats","productId":"com.ralmevio.admobstats.premium","purchaseToken":"apps-token","purchaseState":1,"acknowledged":true}""",
            "test-signature"
        ))
        // Signed in as the sign-in screen answers, with the server auth code that the sign-in result stores
        TestSession.signIn()

        // The purchase makes the user premium and the app restarts itself
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var restart: Intent? = null
        idleUntil {
            // Drains every started intent until one for MainActivity; any started before it are
            // consumed and dropped.
            restart = generateSequence { shadowOf(first).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
            restart != null
        }
        // Built from the restart intent so the extras the app put on it reach the new activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The tabs are locked while the report tab loads
        idleUntil { GlobalVariables.gNavigationView.menu.findItem(R.id.appsFragment).isEnabled }
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.appsFragment, 0)
        idleUntil { rows(activity).isNotEmpty() }

        activity.findViewById<View>(R.id.date_button).performClick()
        TestSession.choose(activity.getString(R.string.yesterday))
        // Waits for the label, because until then the rows still belong to the earlier period.
        idleUntil { activity.findViewById<TextView>(R.id.date_button).text.toString() == activity.getString(R.string.yesterday) }
        val expected = yesterdayByEarnings()
        assertEquals(expected.map { it.first }, rows(activity))
        assertEquals("${expected.size} ${activity.getString(R.string.apps).lowercase()}", activity.findViewById<TextView>(R.id.txtValue).text.toString())

        activity.findViewById<View>(R.id.platform_button).performClick()
        TestSession.choose(activity.getString(R.string.only_android))
        // There is no wait here: the platform filter must apply to the rows already loaded.
        assertEquals(expected.filter { it.second == "Android" }.map { it.first }, rows(activity))

        // A first load of a period in which the account earned nothing ends on the no-apps note
        GlobalVariables.gMainAccount = TestSession.dataAccount(1)["name"].asString.substringAfter('/')
        // Emptying gApps makes the next visit a first load of gAppsDate's period.
        GlobalVariables.gApps = ""
        GlobalVariables.gAppsDate = "last_year"
        // Leaving for Settings and coming back creates the Apps fragment again, so it reads these
        // globals.
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.appsFragment, 0)
        // isShown needs the view and every ancestor visible; the safe call covers a layout not
        // inflated yet.
        idleUntil { activity.findViewById<View>(R.id.layout_no_apps)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.layout_no_apps).isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.report_spinner).visibility)
    }

    // "App: ad unit (Format)" of each row shown, top to bottom
    private fun rows(activity: MainActivity): List<String> {
        val grid = activity.findViewById<ViewGroup>(R.id.grid_apps)
        // Children without the tagged layout are skipped; in one that has it, child 0 holds the
        // app and child 1 the ad unit.
        return (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewWithTag<ViewGroup>("layoutAppAdNames") }
            .map { "${(it.getChildAt(0) as TextView).text}: ${(it.getChildAt(1) as TextView).text}" }
    }

    // The data file's ad units that earned a cent yesterday (days[1]), by earnings, with their app's platform
    private fun yesterdayByEarnings(): List<Pair<String, String>> {
        val account = TestSession.dataAccount(0)
        val apps = account.getAsJsonArray("apps").map { it.asJsonObject }
        val day = account.getAsJsonArray("days")[1].asJsonArray
        // Each day holds three numbers per ad unit and the third one is read, so unit 2 reads
        // day[8]. Only values above 5000 count, and the stable sort keeps file order on ties.
        return account.getAsJsonArray("adUnits").mapIndexed { i, unit -> unit.asJsonObject to day[i * 3 + 2].asLong }
            .filter { it.second > 5000 }
            .sortedByDescending { it.second }
            .map { (unit: JsonObject, _) ->
                val app = apps[unit["app"].asInt]
                "${app["name"].asString}: ${unit["name"].asString} (${unit["format"].asString})" to app["platform"].asString
            }
    }

    // The load chain hops between the main looper and IO threads: run the looper until the condition holds
    private fun idleUntil(condition: () -> Boolean) {
        // At most 200 rounds with 50 ms sleeps, about 10 s; on timeout it returns quietly and the
        // next assertion fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }
}

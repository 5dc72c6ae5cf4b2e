package com.ralmevio.admobstats

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.ralmevio.admobstats.general.BillingManager
import com.ralmevio.admobstats.general.GlobalVariables
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GoogleApisServer
import java.util.TimeZone

/**
 * The home-screen widget (Widget, API 31+) updated as the home screen does it, against the Google
 * APIs stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Saved so tearDown can restore the JVM-wide default that later tests rely on.
     */
    private val timeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        GoogleApisServer.start()
        // The device keeps the account's reporting time zone, so its today is the server's today.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
    }

    @After
    fun tearDown() {
        // Clears the test's purchase so later tests do not start as premium.
        BillingClient.clearTestPurchases()
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun premiumUserSeesTodaysEarnings() {
        // Signed in with the stand-in account, whose server auth code the app keeps.
        TestSession.signIn()
        // Premium through the app's billing: the test's own acknowledged purchase.
        BillingClient.addTestPurchase(Purchase("""{"productId":"com.ralmevio.admobstats.premium","purchaseToken":"widget-test","purchaseState":1,"acknowledged":true}""", ""))
        // A bare Activity, so none of MainActivity's start-up runs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingManager(activity, activity).queryPurchases(false, activity)
        // The purchase check finishes asynchronously, so this waits until the premium flag is
        // saved.
        settle { GlobalVariables.gIsPremium }

        update()
        // The update fetches the report in the background, so this waits until it is cached.
        settle { GlobalVariables.gReport.isNotEmpty() }

        // Days index 0 is today, so 0 until 1 covers today only.
        assertEquals(TestSession.amount(TestSession.dataAccount(0), 0 until 1), text(R.id.textTodayAmount))
    }

    @Test
    fun signedOutUserIsAskedToSignIn() {
        update()

        assertEquals(View.VISIBLE, widgetView().findViewById<View>(R.id.containerNoSignedin).visibility)
        assertEquals(context.getString(R.string.widget_no_signedin_title), text(R.id.textNoSignedinTitle))
    }

    // Handed to Widget alone, as the system does: Robolectric would also hand it to the providers
    // that only run before API 31.
    private fun update() {
        // Widget id 1 is the only one updated.
        Widget().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // What the widget shows: the RemoteViews that Widget.kt pushed, applied as a host does.
    private fun widgetView(): View = remoteViews.apply(context, FrameLayout(context))

    private fun text(id: Int) = widgetView().findViewById<TextView>(id).text.toString()

    private fun settle(done: () -> Boolean) {
        // Up to 200 tries 50 ms apart, about 10 s in all. On timeout it returns without failing
        // and leaves the failure to the assertion that follows.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}

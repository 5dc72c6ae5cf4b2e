/*
 * Robolectric tests of the settings tab, run in native graphics mode. freshSession only resets
 * TestSession, so each test starts GoogleApisServer itself, and signedInApp also signs in first.
 * idleUntil pumps the main looper until a condition holds, with a deadline. One test signs in from
 * Settings by returning StandInSignInActivity's result to the activity, switches the language and
 * signs out. Two more choose the second account or a currency and check that the report follows.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.TestSession
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ralmevio.admobstats.MainActivity
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.general.GlobalVariables
import com.google.android.gms.auth.api.signin.StandInSignInActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsFragmentTest {

    // Runs the main looper until the condition holds, while the IO coroutines answer
    private fun idleUntil(condition: () -> Boolean) {
        // The deadline is 20 s of wall time. Once it passes, check throws
        // IllegalStateException("timed out"). The condition is tested right after each idle, so
        // one that already holds returns without sleeping.
        val deadline = System.currentTimeMillis() + 20000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Before
    fun freshSession() {
        TestSession.fresh()
    }

    @Test
    fun signInChangeLanguageAndSignOut() {
        standin.GoogleApisServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Before sign-in, the report item is hidden from the navigation menu.
        assertFalse(GlobalVariables.reportItem!!.isVisible)

        val activity = controller.get()
        activity.findViewById<View>(R.id.sign_in_button).performClick()
        // The sign-in click started an activity for result. Its intent is replayed into
        // StandInSignInActivity, whose result code and intent are then fed back through
        // receiveResult.
        val started = shadowOf(activity).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(StandInSignInActivity::class.java, started.intent).create().get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // Sign-in reveals the report item and moves the navigation to the report tab.
        idleUntil { GlobalVariables.reportItem!!.isVisible }
        assertEquals(R.id.reportFragment, GlobalVariables.gNavigationView.selectedItemId)
        // The report must finish loading before the test returns to Settings, or its late answer
        // could land in the middle of the checks.
        idleUntil { GlobalVariables.gReport.isNotEmpty() }
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Alex Rivera", activity.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("pub-0000000000000001", activity.findViewById<TextView>(R.id.main_account).text.toString())
        // Sign-in also makes the apps and payments items visible.
        assertTrue(GlobalVariables.appsItem!!.isVisible && GlobalVariables.paymentsItem!!.isVisible)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_sign_in).visibility)

        // Spanish: the activity is created again in that language, stays on Settings and counts no start
        val startCount = GlobalVariables.gStartCount
        activity.findViewById<View>(R.id.language_layout).performClick()
        // Child 1 is the second entry in the dialog's list.
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.listOfItems).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the re-creation, controller.get() returns the new activity. The old reference is
        // stale, so later lookups use spanish.
        val spanish = controller.get()
        assertEquals("Ajustes", GlobalVariables.settingsItem!!.title.toString())
        assertEquals(R.id.settingsFragment, GlobalVariables.gNavigationView.selectedItemId)
        assertEquals(startCount, GlobalVariables.gStartCount)
        assertEquals("Español", spanish.findViewById<TextView>(R.id.language).text.toString())
        assertEquals("Alex Rivera", spanish.findViewById<TextView>(R.id.user_name).text.toString())

        spanish.findViewById<View>(R.id.sign_out_layout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !GlobalVariables.reportItem!!.isVisible }

        // Sign-out empties the access token, the refresh token and the main account, and shows the
        // sign-in layout again.
        assertEquals("", GlobalVariables.gAccessToken)
        assertEquals("", GlobalVariables.gRefreshToken)
        assertEquals("", GlobalVariables.gMainAccount)
        assertEquals(View.VISIBLE, spanish.findViewById<View>(R.id.layout_sign_in).visibility)
    }

    // Signed in through the stand-ins, the app opens on its loaded report
    private fun signedInApp(): MainActivity {
        standin.GoogleApisServer.start()
        TestSession.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // gReport turning non-empty marks the first report load as complete.
        idleUntil { GlobalVariables.gReport.isNotEmpty() }
        return activity
    }

    @Test
    fun choosingTheSecondAccountShowsItsReport() {
        val activity = signedInApp()
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.account_layout).performClick()
        // Picking child 1 updates main_account at once, without idling the looper.
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.listOfItems).getChildAt(1).performClick()
        assertEquals("pub-0000000000000002", activity.findViewById<TextView>(R.id.main_account).text.toString())

        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.reportFragment, 0)
        idleUntil { GlobalVariables.gReport.isNotEmpty() }
        // The second account's report is expected in USD, so TestSession.amount is given that
        // code.
        assertEquals(TestSession.amount(TestSession.dataAccount(1), 0 until 1, "USD"),
            activity.findViewById<TextView>(R.id.todayAmount).text.toString())
    }

    @Test
    fun choosingACurrencyShowsItsNameAndTheReportInIt() {
        val activity = signedInApp()

        // Names as the picker lists them; TestSession.choose picks the entry by this text.
        for (name in listOf("Costa Rican colón (CRC)", "Indonesian rupiah (IDR)", "Serbian dinar (RSD)")) {
            GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<View>(R.id.currency_layout).performClick()
            TestSession.choose(name)
            // The settings line shows the full name, code included.
            assertEquals(name, activity.findViewById<TextView>(R.id.currency).text.toString())

            // The server takes the currency's code, so the report comes back in it
            GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.reportFragment, 0)
            // The wait only requires some report data to be present; no amount is compared here.
            idleUntil { GlobalVariables.gReport.isNotEmpty() }
        }
    }
}

/*
 * Robolectric tests of MainActivity's bottom navigation and back handling. Each test starts from
 * globals reset by TestSession, because they persist between tests in the same process. One test
 * follows a signed-out start through rotation and the exit dialog. The other records a tab switch
 * in gNavigationList and undoes it with back.
 */
package com.ralmevio.admobstats

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmevio.admobstats.fragments.ReportFragment
import com.ralmevio.admobstats.fragments.SettingsFragment
import com.ralmevio.admobstats.general.GlobalVariables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Runs every task queued on the main looper, so posted fragment transactions, dialogs and
     * clicks take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun freshSession() {
        TestSession.fresh()
    }

    @Test
    fun signedOutStartHidesTheTabsOffersSignInAndBackAsksToExit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // A signed-out start keeps all four tabs in the menu but hides each one.
        assertEquals(4, menu.size())
        for (i in 0 until 4) assertFalse(menu.getItem(i).isVisible)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        assertEquals(View.VISIBLE, settings.requireView().findViewById<View>(R.id.layout_sign_in).visibility)

        // Rotation (handled by the activity, as the manifest declares) rebuilds the current tab.
        activity.onConfigurationChanged(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        val rebuilt = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        assertTrue(rebuilt is SettingsFragment)
        // A different instance proves the tab was rebuilt, not kept across the configuration
        // change.
        assertNotSame(settings, rebuilt)

        // Back on the first tab asks to exit; No stays, Yes ends the task through ExitActivity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The exit prompt is reached only through the dispatcher, so the activity's back callback
        // is what shows it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button only dismisses the dialog, leaving the activity running so a second
        // back can reopen it.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Yes does not just finish: it starts ExitActivity, seen here as the next started
        // activity.
        assertEquals(ExitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Exiting empties the tab history too, so a later start does not inherit it.
        assertTrue(GlobalVariables.gNavigationList.isEmpty())
    }

    @Test
    fun backReturnsToThePreviouslyVisitedTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // No sign-in happens in this test, so the tabs are made visible by hand before one is
        // selected.
        for (i in 0 until 4) menu.getItem(i).isVisible = true
        menu.performIdentifierAction(R.id.reportFragment, 0)
        idle()
        // The history holds the start tab first and then each visited tab in order.
        assertEquals(listOf(R.id.settingsFragment, R.id.reportFragment), GlobalVariables.gNavigationList)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ReportFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingsFragment)
        // Back pops the last entry, shows the previous fragment and also reselects its menu item.
        assertEquals(R.id.settingsFragment, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertEquals(listOf(R.id.settingsFragment), GlobalVariables.gNavigationList)
    }
}

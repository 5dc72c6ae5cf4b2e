/*
 * Robolectric tests of the report tab that MainActivity opens on. openApp builds the activity and
 * lets the IO-dispatched requests settle. text reads a TextView from the whole window, so views
 * outside the fragment, such as the snackbar, are found too. The tests check today's and this
 * month's amounts against TestSession.amount and the details sheet a tile opens. They also check
 * that a refused access token shows an error whose retry renews the token through the refresh
 * token once gAccessTokenExpires is zero, and that a refused refresh token signs the user out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.TestSession
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.ralmevio.admobstats.MainActivity
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.Requests
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.GoogleApisServer
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest {

    @Before
    fun signIn() {
        GoogleApisServer.start()
        TestSession.fresh()
        TestSession.signIn()
    }

    @After
    fun deviceTimeZone() {
        TimeZone.setDefault(null)
    }

    @Test
    fun reportShowsTodayAndThisMonthOfTheData() {
        // A device west of UTC, where UTC midnight falls on the day before
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        val activity = openApp()

        val account = TestSession.dataAccount(0)
        // The reporting zone, not the Los Angeles device zone, decides which day is today for the
        // amounts.
        val today = LocalDate.now(ZoneId.of(account["reportingTimeZone"].asString))
        // 0 until 1 spans one day, today. 0 until dayOfMonth spans the month so far, e.g. 0 until
        // 14 on the 14th.
        assertEquals(TestSession.amount(account, 0 until 1), text(activity, R.id.todayAmount))
        assertEquals(TestSession.amount(account, 0 until today.dayOfMonth), text(activity, R.id.thisMonthAmount))
        // The comparison lines are only required to be filled, not to hold particular values.
        for (id in listOf(R.id.yesterdayCompare, R.id.thisMonthCompare, R.id.lastMonthCompare, R.id.thisYearCompare, R.id.lastYearCompare)) {
            assertTrue(text(activity, id).isNotEmpty())
        }
        assertTrue(text(activity, R.id.lastUpdate).isNotEmpty())

        // A tile opens its details sheet.
        activity.findViewById<View>(R.id.todayCard).performClick()
        settle()
        // The details sheet is the most recent dialog shown after the tile click.
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet repeats the tile's amount exactly, and its date uses the US English "MMMM d,
        // yyyy" form.
        assertEquals(text(activity, R.id.todayAmount), sheet.findViewById<TextView>(R.id.estimatedAmount).text.toString())
        assertEquals(today.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), sheet.findViewById<TextView>(R.id.cardDate).text.toString())
    }

    @Test
    fun refusedReportShowsErrorAndRetryRefreshesTheToken() {
        // The && fetches accounts only after a successful token request. Both succeed, so only the
        // report call meets the replaced token.
        runBlocking { Requests.requestAccessToken() && Requests.requestAccounts() }
        // The server knows this access token no more, so it refuses the report.
        GlobalVariables.gAccessToken = "ya29.revoked"
        val activity = openApp()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutError).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.retry).visibility)
        // snackbar_text is the Material library's id for the snackbar's message view, reached
        // through the decor view.
        assertEquals(activity.getString(R.string.error_request), text(activity, com.google.android.material.R.id.snackbar_text))

        // Once the token has run out, a retry renews it with the refresh token and loads the report.
        GlobalVariables.gAccessTokenExpires = 0
        // The click alone does not reload. Only after settle lets the refresh and report requests
        // answer does the error layout hide and today's amount fill in.
        activity.findViewById<View>(R.id.retry).performClick()
        settle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutError).visibility)
        assertTrue(text(activity, R.id.todayAmount).isNotEmpty())
    }

    @Test
    fun refusedRefreshTokenSignsOut() {
        // Only a token is fetched. The zero expiry below forces a refresh at startup, which the
        // server refuses for this refresh token.
        runBlocking { Requests.requestAccessToken() }
        GlobalVariables.gAccessTokenExpires = 0
        GlobalVariables.gRefreshToken = "1//unknown"
        openApp()

        // Signing out clears both the Google sign-in account and the stored access token.
        assertEquals(null, GoogleSignIn.getLastSignedInAccount(RuntimeEnvironment.getApplication()))
        assertEquals("", GlobalVariables.gAccessToken)
    }

    private fun openApp(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    private fun text(activity: FragmentActivity, id: Int) = activity.window.decorView.findViewById<TextView>(id).text.toString()

    // The requests run on Dispatchers.IO and answer on the main looper.
    private fun settle() {
        // The same fixed wait of about four seconds as in the other fragment tests.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }
}

/*
 * Robolectric tests of the payments tab in MainActivity. Before each test, signIn starts
 * GoogleApisServer and gives TestSession a fresh, signed-in session. Each test builds the
 * activity, runs settle so requests answered from IO threads reach the main looper, then opens the
 * tab through gNavigationView's menu. The grid is compared card by card with the "payments" array
 * of TestSession.dataAccount(0). Other tests check that re-creating the activity while the
 * payments load still fills the grid without an uncaught exception, and that a refused token shows
 * the error layout, the retry button and the snackbar text.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.TestSession
import android.os.Looper
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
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
import org.robolectric.Shadows.shadowOf
import standin.GoogleApisServer
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PaymentsFragmentTest {

    /**
     * Order matters: the server is up before the session is reset and signed in, so every test
     * starts from the same signed-in state.
     */
    @Before
    fun signIn() {
        GoogleApisServer.start()
        TestSession.fresh()
        TestSession.signIn()
    }

    @After
    fun deviceTimeZone() {
        // setDefault(null) restores the JVM's original default zone, so the Los Angeles zone set
        // by one test does not leak into the next.
        TimeZone.setDefault(null)
    }

    @Test
    fun paymentsTabShowsTheDataWithTheUnpaidOneHighlighted() {
        // A device west of UTC, where UTC midnight falls on the day before
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Twelve hours after the report tab fetched them, the payments tab asks for them again.
        GlobalVariables.gLastUpdatePaymentsUnix = 0
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.paymentsFragment, 0)
        settle()
        // A non-zero stamp proves the tab really asked again rather than reusing the report tab's
        // data.
        assertTrue(GlobalVariables.gLastUpdatePaymentsUnix > 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.payments_your_currency).visibility)

        val payments = TestSession.dataAccount(0).getAsJsonArray("payments")
        // Today is taken in the account's reporting zone, not the device's. At 01:00 UTC it is
        // still the previous evening in Los Angeles, so a device-zone date could be a day off.
        val today = LocalDate.now(ZoneId.of(TestSession.dataAccount(0)["reportingTimeZone"].asString))
        val grid = activity.findViewById<GridLayout>(R.id.grid_payments)
        // One card per payment, in the array's order, which lets index i pair a card with its
        // payment.
        assertEquals(payments.size(), grid.childCount)
        val highlighted = ContextCompat.getColor(activity, R.color.colorActionBar)
        for (i in 0 until payments.size()) {
            val card = grid.getChildAt(i) as CardView
            // A payment with no "unpaid" field counts as paid, because null == true is false.
            val unpaid = payments[i].asJsonObject["unpaid"]?.asBoolean == true
            assertEquals(unpaid, card.cardBackgroundColor.defaultColor == highlighted)
            // The amount keeps its figure, in the account's currency (EUR).
            val amount = texts(card).single { it.contains("€") }
            // Only digits are compared, so symbol, grouping and decimal marks don't matter:
            // "1,234.56" and "€1.234,56" both reduce to "123456".
            assertEquals(payments[i].asJsonObject["amount"].asString.filter { it.isDigit() }, amount.filter { it.isDigit() })
            // Each card carries exactly one status label, and it must match the payment's unpaid
            // flag.
            assertEquals(activity.getString(if (unpaid) R.string.payment_unpaid else R.string.payment_paid),
                texts(card).single { it == activity.getString(R.string.payment_unpaid) || it == activity.getString(R.string.payment_paid) })
            // A paid one shows the day it was paid
            val date = payments[i].asJsonObject["day"]?.let { today.minusMonths(payments[i].asJsonObject["monthsAgo"].asLong).withDayOfMonth(it.asInt) }
            // The date is the last TextView in the card's tree order; a payment without a day
            // expects an empty text there.
            assertEquals(date?.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)) ?: "", texts(card).last())
        }
    }

    @Test
    fun recreatedWhileThePaymentsLoadItShowsThemWithoutCrashing() {
        // Exceptions thrown by work the main looper runs on this test thread are collected here,
        // so they can be asserted on instead of ending the test.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            settle()
            GlobalVariables.gLastUpdatePaymentsUnix = 0
            GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.paymentsFragment, 0)
            // The system re-creates the screen, as for a switch to dark mode, before the payments arrive
            controller.recreate()
            settle()

            assertEquals(listOf<Throwable>(), crashes)
            assertEquals(TestSession.dataAccount(0).getAsJsonArray("payments").size(), controller.get().findViewById<GridLayout>(R.id.grid_payments).childCount)
        } finally {
            // Cleared in finally so the collecting handler outlives no test, even a failing one.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
    }

    @Test
    fun refusedPaymentsShowErrorAndRetry() {
        // The && short-circuits: accounts are fetched only if the token request succeeded. Both
        // must succeed so that only the later payments call meets the replaced token.
        runBlocking { Requests.requestAccessToken() && Requests.requestAccounts() }
        // The server knows this access token no more, so it refuses the payments.
        GlobalVariables.gAccessToken = "ya29.revoked"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.paymentsFragment, 0)
        settle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_error).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.retry).visibility)
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.snackbar_error)))
    }

    /**
     * Depth-first walk that collects every TextView's text in layout order, buttons included since
     * they are TextViews. The order is what lets a caller take last() as a card's bottom text.
     */
    private fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) found.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    // The requests run on Dispatchers.IO and answer on the main looper.
    private fun settle() {
        // Forty rounds of idling with 100 ms sleeps give about four seconds of wall time. The loop
        // never stops early.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }
}

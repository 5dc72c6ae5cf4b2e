/*
 * Tests of GlobalFunctions.makeReport on hand-built rows, and of the Requests calls against
 * GoogleApisServer. row parses JSON with Gson into a Row that has one dimension value, its
 * earnings in micros and fixed request and click counts. The first test checks the order of the
 * seven tiles, their amounts and their comparison amounts. The second runs each suspend request
 * through call, which keeps the main looper running while an IO coroutine works. It follows the
 * token, refresh, accounts and report requests, then checks the refusals.
 */
package com.ralmevio.admobstats.general

import com.google.gson.Gson
import com.ralmevio.admobstats.json.Row
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GoogleApisServer
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class RequestsTest {

    /**
     * Euros become micros through toLong, which truncates: 1.25 gives 1250000, and any digit past
     * the sixth decimal is dropped.
     */
    private fun row(dimension: String, value: String, euros: Double, impressions: Int = 100): Row = Gson().fromJson(
        """{"dimensionValues":{"$dimension":{"value":"$value"}},"metricValues":{"ESTIMATED_EARNINGS":{"microsValue":"${(euros * 1000000).toLong()}"},
        "IMPRESSIONS":{"integerValue":"$impressions"},"AD_REQUESTS":{"integerValue":"200"},"MATCHED_REQUESTS":{"integerValue":"150"},"CLICKS":{"integerValue":"3"}}}""",
        Row::class.java
    )

    @Test
    fun makeReportBuildsTheSevenTilesFromMonthAndDayRows() {
        // Rows are dated from the device's default-zone date, the same date the test expects
        // makeReport to treat as today.
        val today = LocalDate.now()
        val day = DateTimeFormatter.ofPattern("yyyyMMdd")
        val month = DateTimeFormatter.ofPattern("yyyyMM")
        // Months carry 10, 20 and 30 for two months ago, last month and this month, plus 5 for
        // January three years back. That makes 65 in total.
        val months = listOf(
            row("MONTH", today.minusMonths(2).format(month), 10.0),
            row("MONTH", today.minusMonths(1).format(month), 20.0),
            row("MONTH", today.format(month), 30.0),
            row("MONTH", today.minusYears(3).withMonth(1).format(month), 5.0),
        )
        // Days carry 1.5 (with 40 impressions) for today, 2.0 for yesterday, 1.25 for a week ago
        // and 0.5 for eight days ago.
        val days = listOf(
            row("DATE", today.format(day), 1.5, 40),
            row("DATE", today.minusDays(7).format(day), 1.25),
            row("DATE", today.minusDays(1).format(day), 2.0),
            row("DATE", today.minusDays(8).format(day), 0.5),
        )

        val report = GlobalFunctions.makeReport(months, days)

        assertEquals(listOf("today", "yesterday", "this_month", "last_month", "this_year", "last_year", "lifetime"), report.map { it.title })
        // Kotlin's List componentN functions take the first four tiles in order.
        val (todayTile, yesterdayTile, thisMonth, lastMonth) = report
        assertEquals(today.format(day), todayTile.dateIndex)
        assertEquals(1.5, todayTile.amount, 0.0)
        assertEquals(40, todayTile.impressions)
        // Each day tile's previous amount is the same weekday a week earlier: today compares with
        // a week ago (1.25), yesterday with eight days ago (0.5).
        assertEquals(1.25, todayTile.prevAmount, 0.0)
        assertEquals(2.0, yesterdayTile.amount, 0.0)
        assertEquals(0.5, yesterdayTile.prevAmount, 0.0)
        assertEquals(today.format(month), thisMonth.dateIndex)
        assertEquals(30.0, thisMonth.amount, 0.0)
        assertEquals(20.0, lastMonth.amount, 0.0)
        // Last month's previous amount is the month before it, here two months ago.
        assertEquals(10.0, lastMonth.prevAmount, 0.0)
        // This year's total is computed, not fixed, because the neighbouring months may fall in
        // the previous year. In January only 30.0 counts; in March all three give 60.0.
        val thisYear = months.filter { it.dimensionValues!!.MONTH!!.value.startsWith(today.year.toString()) }
            .sumOf { it.metricValues!!.ESTIMATED_EARNINGS!!.microsValue.toDouble() / 1000000 }
        assertEquals(thisYear, report[4].amount, 0.001)
        // Lifetime sums every month row, 10 + 20 + 30 + 5 = 65. It has no comparison, and its
        // dateIndex is the earliest month.
        assertEquals(65.0, report[6].amount, 0.0)
        assertFalse(report[6].isDif)
        assertEquals(today.minusYears(3).withMonth(1).format(month), report[6].dateIndex)
        // makeReport also stores the same tiles in gReportObject.
        assertEquals(report.map { it.amount }, GlobalVariables.gReportObject.map { it.amount })
    }

    /** Runs a request off the main thread while the main looper keeps running (token parsing posts to it). */
    private fun <T> call(request: suspend () -> T): T {
        // The request runs on an IO thread, while this loop pumps the main looper every 10 ms
        // until it completes. runBlocking then returns the value or rethrows its exception.
        val result = CoroutineScope(Dispatchers.IO).async { request() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun tokensAccountsAndReportsComeFromTheGoogleApisStandIn() {
        GoogleApisServer.start()
        GlobalVariables.gServerAuthCode = "4/0standin-auth-code"
        assertTrue(call { Requests.requestAccessToken() })
        val firstToken = GlobalVariables.gAccessToken
        assertTrue(GlobalVariables.gRefreshToken.isNotEmpty())

        // An expired access token is refreshed with the refresh token.
        assertEquals(listOf<Any>(true, 0), call { Requests.requestNewAccessToken() })
        assertNotEquals(firstToken, GlobalVariables.gAccessToken)

        assertTrue(call { Requests.requestAccounts() })
        assertEquals("pub-0000000000000001", GlobalVariables.gMainAccount)
        assertEquals("EUR", GlobalVariables.gMainAccountCurrency)

        // The month row of this month is the sum of its day rows.
        val thisMonth = LocalDate.now(ZoneId.of(GlobalVariables.gMainAccountTimeZone)).format(DateTimeFormatter.ofPattern("yyyyMM"))
        val days = call { Requests.reportDays() }!!
        val months = call { Requests.reportMonths() }!!
        // single also proves that exactly one row exists for this month.
        val monthRow = months.single { it.dimensionValues!!.MONTH!!.value == thisMonth }
        val daySum = days.filter { it.dimensionValues!!.DATE!!.value.startsWith(thisMonth) }
            .sumOf { it.metricValues!!.ESTIMATED_EARNINGS!!.microsValue.toLong() }
        // Sums stay in Long micros, so no floating-point rounding enters the comparison.
        assertEquals(monthRow.metricValues!!.ESTIMATED_EARNINGS!!.microsValue.toLong(), daySum)
        assertTrue(months.size > 24)

        // A refresh token that the server never issued is refused with 400, and a wrong access token with 401.
        GlobalVariables.gRefreshToken = "1//unknown"
        // The failed refresh returns false with the HTTP status 400.
        assertEquals(listOf<Any>(false, 400), call { Requests.requestNewAccessToken() })
        GlobalVariables.gAccessToken = "ya29.wrong"
        // With a wrong access token, requestAccounts returns false and reportDays returns null.
        assertFalse(call { Requests.requestAccounts() })
        assertEquals(null, call { Requests.reportDays() })
    }
}

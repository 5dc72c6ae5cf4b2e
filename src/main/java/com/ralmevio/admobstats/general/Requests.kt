/*
 * Sends the app's OAuth token requests and AdMob network report requests, each moved onto
 * Dispatchers.IO so callers can use it from the main thread. The token calls build a JSON body
 * from GlobalVariables and pass it to a request class or a top-level function of the same package.
 * The account and payment calls delegate the same way. The report path is shared: reportMonths and
 * reportDays only pick a dimension and a date range, and report builds the body, posts it and
 * keeps the rows. report reads gMainAccount, gAccessToken and the currency globals, so those must
 * be set before any report is asked for.
 */
package com.ralmevio.admobstats.general

import android.util.Log

import com.ralmevio.admobstats.json.Report
import com.ralmevio.admobstats.json.Row
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The Google API calls of the app. Each one runs on the IO dispatcher and saves what it receives
 * in GlobalVariables.
 */
object Requests {

    /* ACCESS TOKEN: exchanges the server auth code of the sign-in */
    suspend fun requestAccessToken(): Boolean {
        val jsonObject = JSONObject()
        jsonObject.put("code", GlobalVariables.gServerAuthCode)
        jsonObject.put("client_id", GlobalVariables.AUTH_CLIENT_ID)
        jsonObject.put("redirect_uri", "")
        jsonObject.put("grant_type", "authorization_code")

        // The JSON is built on the caller's thread, and only the network exchange runs on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            AccessTokenRequest(jsonObject.toString()).request()
        }
    }

    /* NEW ACCESS TOKEN: returns [success, HTTP code] */
    suspend fun requestNewAccessToken(): List<Any> {
        val jsonObject = JSONObject()
        jsonObject.put("refresh_token", GlobalVariables.gRefreshToken)
        jsonObject.put("client_id", GlobalVariables.AUTH_CLIENT_ID)
        jsonObject.put("grant_type", "refresh_token")

        return withContext(Dispatchers.IO) {
            // The package-qualified name reaches the top-level function rather than this member;
            // the String argument also keeps it from resolving to the member.
            com.ralmevio.admobstats.general.requestNewAccessToken(jsonObject.toString())
        }
    }

    suspend fun requestAccounts(): Boolean {
        return withContext(Dispatchers.IO) {
            // Without the package qualifier, this no-argument call would resolve to this member
            // and recurse forever.
            com.ralmevio.admobstats.general.requestAccounts()
        }
    }

    suspend fun requestPayments(): Boolean {
        return withContext(Dispatchers.IO) {
            com.ralmevio.admobstats.general.requestPayments()
        }
    }

    /**
     * Earnings of every month of the account, from the oldest, dimension MONTH ("YYYYMM").
     */
    suspend fun reportMonths(): List<Row>? {
        val dateExtract = DateExtract()
        // A start in year 1970 lies before any account's data, so the range covers every month up
        // to today, one row per month.
        val start = mapOf("day" to "1", "month" to "1", "year" to "1970")
        // The !! lookups run before report's try block, so a missing date key throws here instead
        // of giving null.
        return report("MONTH", start, dateExtract.dates["today"]!!)
    }

    /**
     * Earnings of every day from the first day of last month to today, dimension DATE
     * ("YYYYMMDD"): the days that makeReport compares.
     */
    suspend fun reportDays(): List<Row>? {
        val dateExtract = DateExtract()
        // Only the month and year of month_ago are used, and the day is forced to 1. If month_ago
        // holds month 2 of some year, the range starts on day 1 of month 2 and ends today,
        // covering all of last month and the current month so far.
        val start = mapOf(
            "day" to "1",
            "month" to dateExtract.dates["month_ago"]?.get("month")!!,
            "year" to dateExtract.dates["month_ago"]?.get("year")!!,
        )
        return report("DATE", start, dateExtract.dates["today"]!!)
    }

    /**
     * Requests the AdMob network report by one time dimension, sorted from the oldest. Any error
     * gives null.
     */
    private suspend fun report(dimension: String, start: Map<String, String>, end: Map<String, String>): List<Row>? {
        // When gCurrency is "XXX", the main account's currency is used instead.
        val currencyCode = if (GlobalVariables.gCurrency == "XXX") GlobalVariables.gMainAccountCurrency else GlobalVariables.gCurrency
        // The date values are spliced in unquoted, so the maps must hold numeric text or the body
        // is not valid JSON.
        val jsonString = """
                {
                    "reportSpec":{
                        "dateRange":{
                            "startDate": {"year": ${start["year"]}, "month": ${start["month"]},"day": ${start["day"]}},
                            "endDate": {"year": ${end["year"]}, "month": ${end["month"]},"day": ${end["day"]}}
                        },
                        "dimensions": ["$dimension"],
                        "metrics": ["CLICKS","AD_REQUESTS","IMPRESSIONS","MATCHED_REQUESTS","ESTIMATED_EARNINGS"],
                        "sortConditions": [{"dimension":"$dimension", "order": "ASCENDING"}],
                        "localizationSettings": {"currencyCode": "$currencyCode", "languageCode": "en-US"}
                    }
                }
            """

        return withContext(Dispatchers.IO) {
            try {
                val url =
                    URL("https://admob.googleapis.com/v1/accounts/${GlobalVariables.gMainAccount}/networkReport:generate?access_token=${GlobalVariables.gAccessToken}")
                // The cast holds because the URL is https. The access token travels as a query
                // parameter rather than a header.
                val con = url.openConnection() as HttpsURLConnection
                con.requestMethod = "POST"
                con.setRequestProperty("Content-Type", "application/json")
                con.setRequestProperty("Accept", "application/json")
                con.doInput = true
                con.doOutput = true
                con.connectTimeout = 10000

                // use closes the writer and the connection's output stream after the body is
                // written, before the response is read.
                OutputStreamWriter(con.outputStream).use { myWriter ->
                    myWriter.write(jsonString)
                    myWriter.flush()
                }

                // Reading responseCode sends the request and waits for the status. Any status but
                // 200 is logged and gives null.
                val responseCode = con.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e("SP ------>>", "report($dimension) --> ERROR: $responseCode (${con.responseMessage})")
                    null
                } else {
                    val requestReport = con.inputStream.bufferedReader().use { it.readText() }

                    // The response is a JSON array of Report entries: a header, one entry per row
                    // and a footer.
                    val listResponseType = object : TypeToken<ArrayList<Report>>() {}.type
                    val reports: List<Report> = Gson().fromJson(requestReport, listResponseType)

                    val rows = mutableListOf<Row>()
                    for (report in reports) {
                        // Header and footer entries carry no row and are skipped. A report with no
                        // data rows gives an empty list, not null.
                        if (report.row != null) {
                            rows.add(report.row)
                        }
                    }
                    rows
                }
            } catch (e: Exception) {
                // A failed connection, a timeout or an unparsable body all end here and give null,
                // as a non-200 status does.
                Log.e("SP ------>>", "report($dimension) --> ERROR: $e")
                null
            }
        }
    }
}

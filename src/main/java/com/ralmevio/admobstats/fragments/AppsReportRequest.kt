/*
 * Fetches the app report for the chosen period and stores it in shared global state. The function
 * builds a JSON report spec from the period's dates, the currency and the sort settings in
 * GlobalVariables, then POSTs it to the AdMob network report endpoint. It parses the reply as a
 * list of Report objects, keeps only their rows, and reorders them locally when sorting by app.
 * The rows are saved as JSON in GlobalVariables.gApps together with an update time. It returns
 * true only on HTTP 200 with a successful parse, and false on any other status or any exception.
 */
package com.ralmevio.admobstats.fragments

import android.util.Log

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.json.Report
import com.ralmevio.admobstats.json.Row
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import javax.net.ssl.HttpsURLConnection

suspend fun AppsFragment.requestAppsReport():Boolean {



    // An empty newPeriod means the fragment has no pending choice, so the stored gAppsDate period
    // is used.
    val period = if (newPeriod.isEmpty()) GlobalVariables.gAppsDate else newPeriod
    // The result is read below as a "start" and an "end" entry, each holding "year", "month" and
    // "day"; a missing key would be written into the JSON as null.
    val globalDate = calculateAppDates(period)
    // "XXX" is handled as "no currency chosen", so the main account's currency is used instead.
    val currencyCode = if (GlobalVariables.gCurrency == "XXX") GlobalVariables.gMainAccountCurrency else GlobalVariables.gCurrency
    // The sort condition is built from the text that orderAppsString returns, followed by the
    // direction, so that text has to be a valid JSON fragment.
    val jsonString = """
                {
                    "reportSpec":{
                        "dateRange":{
                            "startDate": {"year": ${globalDate["start"]?.get("year")}, "month": ${globalDate["start"]?.get("month")},"day": ${globalDate["start"]?.get("day")}},
                            "endDate": {"year": ${globalDate["end"]?.get("year")}, "month": ${globalDate["end"]?.get("month")},"day": ${globalDate["end"]?.get("day")}}
                        },
                        "dimensions": ["APP","AD_UNIT","PLATFORM","FORMAT"],
                        "metrics": ["CLICKS","AD_REQUESTS","IMPRESSIONS","MATCHED_REQUESTS","ESTIMATED_EARNINGS"],
                        
                        "sortConditions": [{${GlobalFunctions.orderAppsString(
        GlobalVariables.gAppsOrder)}, "order": "${GlobalVariables.gAppsOrderDirection}"}],
                        "localizationSettings": {"currencyCode": "$currencyCode", "languageCode": "en-US"}
                    }
                }
            """
    println(jsonString)

    val url =
        URL("https://admob.googleapis.com/v1/accounts/${GlobalVariables.gMainAccount}/networkReport:generate?access_token=${GlobalVariables.gAccessToken}")
    val con = url.openConnection() as HttpsURLConnection
    con.requestMethod = "POST"
    con.setRequestProperty("Content-Type", "application/json")
    con.setRequestProperty("Accept", "application/json")
    con.doInput = true
    con.doOutput = true
    con.connectTimeout = 10000

    return try {
        // The body must be written before responseCode is read, because reading the status sends
        // the request; use closes the writer even if the write fails.
        OutputStreamWriter(con.outputStream).use { myWriter ->
            myWriter.write(jsonString)
            myWriter.flush()
        }

        val responseCode = con.responseCode
        return if (responseCode != HttpURLConnection.HTTP_OK) {
            val e = "ERROR: $responseCode (${con.responseMessage})"
            Log.e("SP ------>>", "requestApps() --> $e")
            false
        } else {
            // requestApps = My new Apps data response
            val requestApps = con.inputStream.bufferedReader().use { it.readText() }

            // retrieve list of requestApps
            val listResponseType = object : TypeToken<ArrayList<Report>>() {}.type
            // The reply is expected to be a JSON array, and each element may or may not carry a
            // row.
            val apps: List<Report> = Gson().fromJson(requestApps, listResponseType)

            val rows = mutableListOf<Row>()
            for (app in apps) {
                // Elements without a row are skipped, so the list holds only data rows.
                if (app.row != null) {
                    rows.add(app.row!!)
                }
            }

            var appRows = rows
            // Only the "apps" ordering is redone locally; for any other setting the rows keep the
            // order in which they were returned.
            if (GlobalVariables.gAppsOrder == "apps") {
                appRows = orderApps(appRows) as MutableList<Row>
            }
            GlobalVariables.gApps = Gson().toJson(appRows)

            // The update time is only moved forward after a successful fetch, so a failed fetch
            // leaves the previous time in place.
            GlobalVariables.gLastUpdateAppsUnix = GlobalVariables.gActualUnix
            true
        }

    } catch (e: Exception) {
        // Network, stream and parse failures all end here, and the result is false.
        Log.e("SP ------>>", "requestApps() --> ERROR: $e")
        return false

    }
}

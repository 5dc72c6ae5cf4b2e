/*
 * Fetches the payments for the selected account with the stored access token and saves them as
 * JSON in GlobalVariables.gPayments. Any HTTP 200 gives true, even when the list is empty; in that
 * case gPayments is cleared and the last-update time is left unchanged. An error status or an
 * exception is logged and gives false. The call runs on the caller's dispatcher.
 */
package com.ralmevio.admobstats.general

import android.util.Log
import com.ralmevio.admobstats.json.PaymentsData
import com.google.gson.Gson
import java.net.URL
import javax.net.ssl.HttpsURLConnection

suspend fun requestPayments(): Boolean {
    try {
        // Both gMainAccount and gAccessToken must already be set; an empty gMainAccount yields the
        // path "accounts//payments".
        val endPoint = "https://adsense.googleapis.com/v2/accounts/${GlobalVariables.gMainAccount}/payments?access_token=${GlobalVariables.gAccessToken}"
        val url = URL(endPoint)
        val urlConnection = url.openConnection() as HttpsURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.setRequestProperty("Content-Type", "application/json") // Indica que son datos en formato JSON
        urlConnection.setRequestProperty("Accept", "application/json") // Indica que se quiere recibir una respuesta en formato JSON
        urlConnection.doInput = true
        urlConnection.doOutput = false
        urlConnection.connectTimeout = 10000

        val responseCode = urlConnection.responseCode
        if (responseCode == HttpsURLConnection.HTTP_OK) {
            val receivedData = urlConnection.inputStream.bufferedReader().use { it.readText() }
            // The full response body is written to the debug log.
            Log.d("SP ------>>", "reportPayments() --> response: $receivedData")
            val detailsData = Gson().fromJson(receivedData, PaymentsData::class.java)
            val details = detailsData.payments
            if (details.isNotEmpty()) {
                GlobalVariables.gPayments = Gson().toJson(details)
                // The update time is taken from gActualUnix, not from the clock, so it is only as
                // current as that value.
                GlobalVariables.gLastUpdatePaymentsUnix = GlobalVariables.gActualUnix
            } else {
                GlobalVariables.gPayments = ""
                Log.e("SP ------>>", "reportPayments() --> ERROR: No hay pagos")
            }
            // A 200 response with no payments still counts as success.
            return true
        } else {
            Log.e("SP ------>>", "reportPayments() --> ERROR: $responseCode (${urlConnection.responseMessage})")
        }
    } catch (e: Exception) {
        Log.e("SP ------>>", "requestPayments() --> ERROR: $e")
    }
    return false
}

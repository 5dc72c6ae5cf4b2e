/*
 * Sends a purchase's package name, signature and original JSON, plus fixed app and origin labels,
 * as a URL-encoded form POST to a validation server. It maps the JSON reply to an Int, the reply's
 * success field when the server answers HTTP 200 and that field is present, and -1 otherwise.
 * Network errors and parsing failures are caught and also give -1. ProcessPurchaseTask treats 1 as
 * valid, 0 as invalid and anything else as a validation error.
 */
package com.ralmevio.admobstats.general

import android.util.Log
import com.ralmevio.admobstats.json.PurchaseValidateResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection

class ValidatePurchaseRequest(private val purchase: Purchase) {
    suspend fun validate(): Int {
        // -1 is the fallback returned whenever no success value is read.
        var retVal = -1

        /** Codificamos los datos en UTF-8 */
        try {
            val utf8 = Charsets.UTF_8.name()

            // Each key and value is encoded separately and joined with = and &, giving a body like
            // package=...&signature=...&jsondata=..., so braces and quotes in the JSON are
            // percent-encoded.
            var data = URLEncoder.encode("package", utf8) + "=" + URLEncoder.encode(purchase.packageName, utf8)
            data += ("&" + URLEncoder.encode("signature", utf8) + "=" + URLEncoder.encode(purchase.signature, utf8))
            data += ("&" + URLEncoder.encode("jsondata", utf8) + "=" + URLEncoder.encode(purchase.originalJson, utf8))
            data += ("&" + URLEncoder.encode("app", utf8) + "=" + URLEncoder.encode("Ad Stats", utf8))
            data += ("&" + URLEncoder.encode("origen", utf8) + "=" + URLEncoder.encode("Webmasters", utf8))

            val url = URL("https://api.purchases.example/api_general/validate_android.php")

            val con = url.openConnection() as HttpsURLConnection

            con.requestMethod = "POST"
            con.setRequestProperty("Accept","application/json")
            con.doInput = true
            con.doOutput = true
            con.connectTimeout = 10000

            val outputStreamWriter = OutputStreamWriter(con.outputStream)
            outputStreamWriter.write(data)
            outputStreamWriter.flush()

            val responseCode = con.responseCode

            if (responseCode == HttpsURLConnection.HTTP_OK) {
                // Convertimos el JSON objeto que nos devuelve el servidor a String
                val `in` = con.inputStream
                val bufferedReader = BufferedReader(InputStreamReader(`in`, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                val jsonResponse = bufferedReader.use { it.readText() }

                println(jsonResponse)

                val receivedData =  Gson().fromJson(jsonResponse, PurchaseValidateResult::class.java)
                Log.d("SP ------>>", "validatePurchase() --> receivedData: $receivedData")

                // A reply without a success field (Gson leaves it null) keeps the -1 fallback.
                if (receivedData.success != null) {
                    retVal = receivedData.success
                }
            } else {
                Log.e("SP ------>>", "validatePurchase() --> ERROR: $responseCode (${con.responseMessage})")
            }
        } catch (e: Exception) {
            Log.e("SP ------>>","requestAccessToken() --> ERROR: $e")
        }

        return retVal
    }
}

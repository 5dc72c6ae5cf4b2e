/*
 * Posts the given JSON body to the OAuth token endpoint. On a 200 response it passes the body to
 * parseTokenResponse on the Main dispatcher, which stores the token. The result is always a
 * two-element list of a success flag and a code: [true, 0] on success, [false, status] for another
 * HTTP status, and [false, 0] after any exception.
 */
package com.ralmevio.admobstats.general

import android.util.Log
import java.io.OutputStreamWriter
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestNewAccessToken(jsonObjectString: String): List<Any> {
    try {
        val endPoint = "https://www.googleapis.com/oauth2/v4/token"
        val url = URL(endPoint)
        val urlConnection = url.openConnection() as HttpsURLConnection
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("Content-Type", "application/json") // Indica que son datos en formato JSON
        urlConnection.setRequestProperty("Accept", "application/json") // Indica que se quiere recibir una respuesta en formato JSON
        urlConnection.doInput = true
        urlConnection.doOutput = true
        urlConnection.connectTimeout = 10000

        // The body must be written before responseCode is read; use closes the writer and the
        // output stream afterwards.
        OutputStreamWriter(urlConnection.outputStream).use { wr ->
            wr.write(jsonObjectString) // Here we write the jsonObjectString to the OutputStreamWriter
            wr.flush()
        }

        val responseCode = urlConnection.responseCode
        if (responseCode == HttpsURLConnection.HTTP_OK) {
            val receivedData = urlConnection.inputStream.bufferedReader().use { it.readText() }
            // Parsing and the writes to GlobalVariables happen on the Main dispatcher.
            return withContext(Dispatchers.Main) {
                parseTokenResponse(receivedData)
            }
        } else {
            Log.e("SP ------>>", "requestNewAccessToken() --> ERROR: $responseCode (${urlConnection.responseMessage})")
            return listOf(false, responseCode)
        }
    } catch (e: Exception) {
        Log.e("SP ------>>", "requestNewAccessToken() --> ERROR: $e")
    }
    return listOf(false, 0)
}

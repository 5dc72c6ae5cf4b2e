/*
 * Posts a caller-built JSON body to an OAuth token endpoint and, on HTTP 200, parses the reply
 * with Gson into AccessTokenData, then stores the access token, its expiry time and any refresh
 * token in GlobalVariables. The Boolean result tells the caller whether the stored token was
 * refreshed. A non-200 status returns false before any global is touched, and thrown exceptions
 * are logged and also give false.
 */
package com.ralmevio.admobstats.general

import android.util.Log
import com.ralmevio.admobstats.json.AccessTokenData
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URL
import javax.net.ssl.HttpsURLConnection

// Solicita el access token y guarda los datos recibidos en GlobalVariables
class AccessTokenRequest(private val jsonObjectString: String) {
    suspend fun request(): Boolean {
        try {
            val url = URL("https://www.googleapis.com/oauth2/v4/token")
            val con = url.openConnection() as HttpsURLConnection

            con.requestMethod = "POST"
            con.setRequestProperty("Content-Type","application/json")
            con.setRequestProperty("Accept","application/json")
            con.doInput = true
            con.doOutput = true
            // Only connecting is limited to 10000 ms, and reading uses the connection's default
            // timeout.
            con.connectTimeout = 10000

            // use closes the writer, and with it the request body stream, before the status is
            // read.
            OutputStreamWriter(con.outputStream).use { outputStreamWriter ->
                outputStreamWriter.write(jsonObjectString)
                outputStreamWriter.flush()
            }

            // Reading responseCode sends the request and waits for the server's status line.
            val responseCode = con.responseCode
            if (responseCode != HttpsURLConnection.HTTP_OK) {
                Log.e("SP ------>>", "requestAccessToken() --> ERROR: $responseCode (${con.responseMessage})")
                return false
            }

            // Convertimos el JSON objeto que nos devuelve el servidor a String
            val `in` = con.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(`in`, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
            val jsonResponse = bufferedReader.use { it.readText() }

            val accessTokenData = Gson().fromJson(jsonResponse, AccessTokenData::class.java)

            GlobalVariables.gAccessToken = accessTokenData.access_token
            // Expiry is stored as an absolute time, the current gActualUnix plus expires_in, e.g.
            // 1000000 + 3600 = 1003600.
            GlobalVariables.gAccessTokenExpires = GlobalVariables.gActualUnix + accessTokenData.expires_in.toInt()

            // Guardamos el Refresh Token si viene en la respuesta
            if (accessTokenData.refresh_token.isNotEmpty()) {
                GlobalVariables.gRefreshToken = accessTokenData.refresh_token
            }
            return true

        } catch (e: Exception) {
            Log.e("SP ------>>","requestAccessToken() --> ERROR: $e")
        }

        return false
    }
}

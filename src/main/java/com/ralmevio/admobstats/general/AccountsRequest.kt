/*
 * Fetches the AdMob account list with the stored access token, saves it as JSON in
 * GlobalVariables.gAccounts and makes sure gMainAccount names one of the returned publisher IDs.
 * It returns true only when at least one account comes back; an error status, an empty list or any
 * exception is logged and gives false. The network call runs on the caller's dispatcher, since
 * there is no context switch here. It should run before requestPayments, whose URL is built from
 * gMainAccount.
 */
package com.ralmevio.admobstats.general

import android.util.Log
import com.ralmevio.admobstats.json.AccountsData
import com.google.gson.Gson
import java.net.URL
import javax.net.ssl.HttpsURLConnection

suspend fun requestAccounts(): Boolean {
    try {
        val endPoint = "https://admob.googleapis.com/v1/accounts?access_token=${GlobalVariables.gAccessToken}"
        val url = URL(endPoint)
        val urlConnection = url.openConnection() as HttpsURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.setRequestProperty("Content-Type", "application/json") // Indica que son datos en formato JSON
        urlConnection.setRequestProperty("Accept", "application/json") // Indica que se quiere recibir una respuesta en formato JSON
        urlConnection.doInput = true
        urlConnection.doOutput = false
        urlConnection.connectTimeout = 10000

        // Reading responseCode is what sends the request; connectTimeout bounds only the connect
        // phase, not the read.
        val responseCode = urlConnection.responseCode
        if (responseCode == HttpsURLConnection.HTTP_OK) {
            val receivedData = urlConnection.inputStream.bufferedReader().use { it.readText() }
            val accountsData = Gson().fromJson(receivedData, AccountsData::class.java)
            val accounts = accountsData.account
            if (accounts.isNotEmpty()) {
                // The parsed list is serialized again, so gAccounts holds only the account array,
                // not the whole response.
                GlobalVariables.gAccounts = Gson().toJson(accounts)
                when {
                    // Ya hay una cuenta seleccionada, reemplazarla por la primera si no se encuentra
                    GlobalVariables.gMainAccount.isNotEmpty() -> {
                        // A saved choice is kept if it is still returned; for example, a saved "B"
                        // with accounts [A, B] stays "B", but with [A, C] it becomes "A".
                        val foundAccount = accounts.firstOrNull { it.publisherId.toString() == GlobalVariables.gMainAccount }
                        if (foundAccount == null) {
                            GlobalVariables.gMainAccount = accounts[0].publisherId.toString()
                        }
                    }
                    else -> { // Debo elegir la primera cuenta
                        GlobalVariables.gMainAccount = accounts[0].publisherId.toString()
                    }
                }
                return true
            } else {
                // Both are cleared so no stale account is left selected when the list is empty.
                GlobalVariables.gAccounts = ""
                GlobalVariables.gMainAccount = ""
                Log.e("SP ------>>", "reportAccounts() --> ERROR: No hay cuentas")
            }
        } else {
            Log.e("SP ------>>", "reportAccounts() --> ERROR: $responseCode (${urlConnection.responseMessage})")
        }
    } catch (e: Exception) {
        Log.e("SP ------>>", "requestAccounts() --> ERROR: $e")
    }
    return false
}

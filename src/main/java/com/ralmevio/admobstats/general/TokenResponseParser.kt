/*
 * Parses the token response, stores the access token and its approximate expiry time, and returns
 * [true, 0] to match requestNewAccessToken's result shape.
 */
package com.ralmevio.admobstats.general

import android.util.Log
import com.ralmevio.admobstats.json.AccessTokenData
import com.google.gson.Gson

suspend fun parseTokenResponse(receivedDataJson: String): List<Any> {
    val gson = Gson()
    val receivedData = gson.fromJson(receivedDataJson, AccessTokenData::class.java)
    Log.d("SP ------>>", "requestNewAccessToken() --> receivedData expires_in: ${receivedData.expires_in}")
    GlobalVariables.gAccessToken = receivedData.access_token

    // Establecer la hora aproximada de caducidad del token de acceso
    GlobalVariables.gAccessTokenExpires = GlobalVariables.gActualUnix + Integer.parseInt(receivedData.expires_in)
    return listOf(true, 0)
}

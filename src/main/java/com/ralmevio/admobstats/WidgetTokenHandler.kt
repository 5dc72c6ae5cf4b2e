/*
 * Acts on a widget's token refresh outcome. On success it goes on to accounts. On a 400 or 401 it
 * signs out. On any other code it signs out only if a stored token is empty.
 */
package com.ralmevio.admobstats

import android.content.Context
import android.util.Log
import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

suspend fun handleWidgetToken(
    newAccessToken: Deferred<List<Any>>,
    context: Context,
    widget: String
) {
    val result = newAccessToken.await()
    // Index 0 must be a Boolean and index 1 an Int; any other shape throws on these casts.
    val refreshAccessTokenIsOk = result[0] as Boolean
    val responseCode = result[1] as Int


    if (refreshAccessTokenIsOk) {
        accounts(context, widget)
    } else {
        if (responseCode == 400 || responseCode == 401) {
            Log.e("SP ------>>", "WIDGET: newAccessToken() --> ERROR: 400")
            GlobalFunctions.signOut(context)
        } else {
            Log.e(
                "SP ------>>",
                "WIDGET: newAccessToken() --> ERROR: $responseCode"
            )
            // For other errors, the user stays signed in while both stored tokens are non-empty.
            if (GlobalVariables.gAccessToken.isEmpty() || GlobalVariables.gRefreshToken.isEmpty()) {
                GlobalFunctions.signOut(context)
            }
        }
    }
}

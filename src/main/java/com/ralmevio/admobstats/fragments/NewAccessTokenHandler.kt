/*
 * Awaits a token refresh result whose first element is a success flag and whose second is a status
 * code. On success, it reloads accounts. On 400 or 401, it reports an error and signs out. On any
 * other code, it signs out only when either stored token is empty.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

suspend fun ReportFragment.handleNewAccessToken(isNewAccessToken: Deferred<List<Any>>) {
    val tokenResult = isNewAccessToken.await()
    val result = tokenResult[0] as Boolean
    val code = tokenResult[1] as Int

    if (result) {
        accounts()
    } else {
        when (code) {
            400, 401 -> {
                showError("REPORT: newAccessToken() --> ERROR: 400")
                GlobalFunctions.signOut(requireContext())
            }
            else -> {
                showError("REPORT: newAccessToken() --> ERROR: $code")
                if (GlobalVariables.gAccessToken.isEmpty() || GlobalVariables.gRefreshToken.isEmpty())
                    GlobalFunctions.signOut(requireContext())
            }
        }
    }
}

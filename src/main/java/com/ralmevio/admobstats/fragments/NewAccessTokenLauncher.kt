/*
 * Awaits a token-refresh result for the payments fragment: success leads on to accounts, failure
 * shows the error code and may sign out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

suspend fun NewAccessTokenLauncher(isNewAccessToken: Deferred<List<Any>>, fragment: PaymentsFragment) {
    val result = isNewAccessToken.await()
    // The list is read as [success flag, error code]; other types or fewer items make these casts
    // throw.
    val isSuccess = result[0] as Boolean
    val error = result[1] as Int

    when (isSuccess) { //RESULT
        true -> {
            fragment.accounts()
        }

        false -> {
            when (error) { //ERROR
                400, 401 -> {
                    fragment.showError("PAYMENTS: newAccessToken() --> ERROR: 400")

                    GlobalFunctions.signOut(fragment.requireContext())
                }

                else -> {
                    fragment.showError("PAYMENTS: newAccessToken() --> ERROR: $error")

                    // Codes other than 400 and 401 sign out only when a stored token is empty.
                    if ((GlobalVariables.gAccessToken.isEmpty()) || (GlobalVariables.gRefreshToken.isEmpty())) {
                        GlobalFunctions.signOut(fragment.requireContext())
                    }
                }
            }
        }
    }
}

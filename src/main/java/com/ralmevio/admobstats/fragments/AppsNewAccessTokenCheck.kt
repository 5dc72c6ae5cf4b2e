/*
 * Awaits a token-refresh result for the apps fragment and acts on it: success goes on to accounts,
 * failure shows an error and may sign out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

suspend fun AppsNewAccessTokenCheck(isNewAccessToken: Deferred<List<Any>>, fragment: AppsFragment) {
    val result = isNewAccessToken.await()
    // Index 0 must hold a Boolean and index 1 an Int, or these casts throw.
    val isSuccess = result[0] as Boolean
    val error = result[1] as Int

    when (isSuccess) { //RESULT
        true -> {
            fragment.accounts()
        }

        false -> {
            when (error) { //ERROR
                400, 401 -> {
                    fragment.showError("APPS: newAccessToken() --> ERROR: 400")

                    GlobalFunctions.signOut(fragment.requireContext())
                }

                else -> {
                    fragment.showError("APPS: newAccessToken() --> ERROR: $error")

                    // Other error codes keep the session unless a stored token is empty.
                    if ((GlobalVariables.gAccessToken.isEmpty()) || (GlobalVariables.gRefreshToken.isEmpty())) {
                        GlobalFunctions.signOut(fragment.requireContext())
                    }
                }
            }
        }
    }
}

/*
 * Awaits the token result; on success it goes on to accounts() when no main account is stored, or
 * to apps() otherwise, and on failure it shows an error and signs out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

suspend fun AppsFragment.accessTokenCheck(isAccessToken: Deferred<Boolean>) {
    if (isAccessToken.await()) {
        if (GlobalVariables.gMainAccount.isEmpty()) {
            accounts()
        } else {
            apps()
        }
    } else {
        showError("accessToken()")
        GlobalFunctions.signOut(requireContext())
    }
}

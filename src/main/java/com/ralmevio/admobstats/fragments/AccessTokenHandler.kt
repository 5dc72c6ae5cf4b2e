/*
 * Awaits a deferred access-token check and steers the report fragment: success leads to the
 * accounts or report step, and failure shows an error and signs out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

class AccessTokenHandler(
        private val isAccessToken: Deferred<Boolean>,
        private val fragment: ReportFragment
) {

    suspend fun handle() {
        if (isAccessToken.await()) {
            when {
                // With no main account stored yet, the accounts step runs instead of the report.
                GlobalVariables.gMainAccount.isEmpty() -> {
                    fragment.accounts()
                }
                else -> {
                    fragment.report()
                }
            }
        } else {
            fragment.showError("accessToken()")
            GlobalFunctions.signOut(fragment.requireContext())
        }
    }
}

/*
 * Awaits a deferred accounts result: success goes straight to the report, and failure shows an
 * error and then signs out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

class AccountsHandler(
        private val isAccounts: Deferred<Boolean>,
        private val fragment: ReportFragment
) {

    suspend fun handle() {
        if (isAccounts.await()) {
            fragment.report()
        } else {
            when {
                // An empty main account after a failed request gets the specific "No accounts"
                // error, and any other failure gets the generic one.
                GlobalVariables.gMainAccount == "" -> {
                    fragment.showError("accounts()", "No accounts", "no_accounts")
                }
                else -> fragment.showError("accounts()")
            }
            GlobalFunctions.signOut(fragment.requireContext())
        }
    }
}

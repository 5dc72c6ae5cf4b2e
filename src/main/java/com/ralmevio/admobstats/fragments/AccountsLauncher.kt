/*
 * Awaits the accounts result for the payments fragment, going on to payments on success, or else
 * reporting an error and signing out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

/* ACCOUNTS */
suspend fun AccountsLauncher(isAccounts: Deferred<Boolean>, fragment: PaymentsFragment) {
    val result = isAccounts.await()

    when (result) {
        true -> {
            fragment.payments()
        }

        false -> {
            // With no main account set, the error carries the extra no-accounts text and key.
            if (GlobalVariables.gMainAccount.isEmpty()) {
                fragment.showError("PAYMENTS: accounts()", "No accounts", "no_accounts")
            } else {
                fragment.showError("PAYMENTS: accounts()")
            }

            GlobalFunctions.signOut(fragment.requireContext())
        }
    }
}

/*
 * Awaits the accounts result and goes on to apps() on success; on failure it shows the specific
 * "No accounts" error only while the main account is still empty, and in both failure cases it
 * signs out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

suspend fun AppsFragment.accountsCheck(isAccounts: Deferred<Boolean>) {
    if (isAccounts.await()) {
        apps()
    } else {
        if (GlobalVariables.gMainAccount == "") {
            showError("accounts()", "No accounts", "no_accounts")
        } else {
            showError("accounts()")
        }
        GlobalFunctions.signOut(requireContext())
    }
}

/*
 * Awaits the deferred accounts result and settles the fragment's next state. A failed request or
 * an empty main account shows an error and signs out. Otherwise the fragment shows the user,
 * refreshes the widget and enables the buttons and navigation.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

class AccountsResultHandler(
    private val isAccounts: Deferred<Boolean>,
    private val fragment: SettingsFragment
) {
    suspend fun handle() {
        if (isAccounts.await()) {
            // A request can succeed yet set no main account, so this case gets its own message and
            // key before signing out.
            if (GlobalVariables.gMainAccount.isEmpty()) {
                fragment.showError("accounts()", "No accounts", "no_accounts")
                fragment. signOut()
            } else {
                fragment.showUser()
                GlobalFunctions.updateWidget(fragment.requireContext())
                fragment.googleSignInButtons()
                fragment.navigationItems(true)
            }
        } else {
            fragment.showError("accounts()")
            fragment. signOut()
        }
    }
}

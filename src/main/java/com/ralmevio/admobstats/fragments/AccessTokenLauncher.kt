/*
 * Awaits the access-token result and moves the payments fragment on: success leads to accounts or
 * payments, failure shows an error and signs out.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import kotlinx.coroutines.Deferred

suspend fun AccessTokenLauncher(isAccessToken: Deferred<Boolean>, fragment: PaymentsFragment) {
    when (isAccessToken.await()) {
        true -> {
            // An empty main account means accounts must load before payments can.
            if (GlobalVariables.gMainAccount.isEmpty()) {
                fragment.accounts()
            } else {
                fragment.payments()
            }
        }

        false -> {
            fragment.showError("PAYMENTS: accessToken()")

            GlobalFunctions.signOut(fragment.requireContext())
        }
    }
}

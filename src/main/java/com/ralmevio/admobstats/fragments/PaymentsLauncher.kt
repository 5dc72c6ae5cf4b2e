/*
 * Awaits the payments result: success shows payments; failure reports an error, then shows earlier
 * payments or, with none, an error panel.
 */
package com.ralmevio.admobstats.fragments

import android.view.View
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.Utility
import kotlinx.coroutines.Deferred

suspend fun PaymentsLauncher(isPayments: Deferred<Boolean>, fragment: PaymentsFragment) {
    val result = isPayments.await()

    when (result) {
        true -> {
            fragment.showPayments()
        }

        false -> {
            fragment.showError("payments()")

            // Only an empty payments list replaces the content with the error layout.
            if (GlobalVariables.gPayments.isEmpty()) {
                fragment.binding.reportSpinner.visibility = View.GONE
                fragment.binding.swipeRefreshPayments.visibility = View.GONE
                fragment.binding.layoutError.visibility = View.VISIBLE
                // Offline shows the internet error and online shows the try-later error; isOnline
                // is checked separately for each.
                fragment.binding.errorInternet.visibility = if (!Utility.isOnline(fragment.requireContext())) View.VISIBLE else View.GONE
                fragment.binding.errorTryLater.visibility = if (Utility.isOnline(fragment.requireContext())) View.VISIBLE else View.GONE
            } else {
                fragment.showPayments()
            }
        }
    }
}

/*
 * Awaits the apps result and shows the list on success. On failure it reports the error and, only
 * when no apps were loaded before, replaces the spinner and list with the error layout.
 */
package com.ralmevio.admobstats.fragments

import android.view.View
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.Utility
import kotlinx.coroutines.Deferred

suspend fun AppsFragment.appsCheck(isApps: Deferred<Boolean>) {
    if (isApps.await()) {
        showApps()
    } else {
        showError("apps()")
        // After a failed refresh, previously loaded apps stay visible, and only an empty list
        // switches to the error layout.
        if (GlobalVariables.gApps.length == 0) {
            binding.reportSpinner.visibility = View.GONE
            binding.swipeRefreshApps.visibility = View.GONE
            binding.layoutError.visibility = View.VISIBLE
            // The internet message shows when offline and the try-later message when online, with
            // Utility.isOnline queried separately for each.
            binding.errorInternet.visibility =
                if (!Utility.isOnline(requireContext())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.errorTryLater.visibility =
                if (Utility.isOnline(requireContext())
                ) View.VISIBLE
                else View.GONE
        }
    }
}

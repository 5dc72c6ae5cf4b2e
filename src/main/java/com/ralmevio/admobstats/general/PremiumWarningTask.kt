/*
 * Shows a re-download-premium warning whose callback calls manager.changeIsPremium(false, true,
 * activity), which clears the premium flag through the restore path.
 */
package com.ralmevio.admobstats.general

import android.app.Activity
import android.util.Log
import com.ralmevio.admobstats.R

class PremiumWarningTask(private val activity: Activity, private val manager: BillingManager) {
    suspend fun show() {
        val resources = activity.resources

        Log.e("SP ------>>", "Mostrando warning")

        val warning = resources.getString(R.string.warning)
        val reDownload = resources.getString(R.string.re_download_premium)

        Utility.showWarning(activity, warning, reDownload, { manager.changeIsPremium(false, true, activity) }, R.string.accept)
    }
}

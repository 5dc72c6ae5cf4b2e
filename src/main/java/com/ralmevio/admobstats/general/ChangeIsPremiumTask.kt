/*
 * Applies a new premium flag, and acts only when it differs from GlobalVariables.gIsPremium. It
 * stores the value, updates the widget, and then calls the manager's refreshAfterChangeIsPremium.
 * For a restore that call runs from a restored-purchase warning on the given activity, and
 * otherwise it runs at once. An unchanged value is only logged.
 */
package com.ralmevio.admobstats.general

import android.app.Activity
import android.util.Log
import com.ralmevio.admobstats.R

class ChangeIsPremiumTask(private val newValue: Boolean, private val manager: BillingManager, private val isRestore: Boolean, private val activity: Activity) {
    suspend fun change() {
        // Chequeamos que haya algún cambio en el valor de gIsPremium
        if (GlobalVariables.gIsPremium != newValue) {
            Log.d("SP ------>>", "changeIsPremium() -> Modificado el valor de gIsPremium")
            GlobalVariables.gIsPremium = newValue

            // Actualizamos el widget
            GlobalFunctions.updateWidget(manager.mainContext)

            // For restores the refresh is handed to the dialog as its callback instead of running
            // immediately.
            if (isRestore) {
                // Mostramos el mensaje de compra restaurada
                val resources = activity.resources
                val success = resources.getString(R.string.warning)
                val purchaseRestored = resources.getString(R.string.purchase_restored)

                Utility.showWarning(activity, success, purchaseRestored, { runRefreshAfterChange(manager) }, R.string.accept)
            } else {
                runRefreshAfterChange(manager)
            }
        } else {
            Log.e("SP ------>>", "changeIsPremium() -> Los dos valores para gIsPremium son iguales")
        }
    }

    // Llamamos a la función refreshAfterChangeIsPremium
    private fun runRefreshAfterChange(manager: BillingManager) {
        manager.refreshAfterChangeIsPremium()
    }
}

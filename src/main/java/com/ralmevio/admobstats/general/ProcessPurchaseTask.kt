package com.ralmevio.admobstats.general

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Deferred

// Validamos si es una compra válida para la app y si lo es la marcamos como ACKNOWLEDGED
class ProcessPurchaseTask(private val validateResult: Deferred<Int>, private val purchase: Purchase,
                          private val manager: BillingManager, private val isRestore: Boolean, private val activity: Activity) {
    /**
     * Suspends until validation finishes; the result is 1 for valid, 0 for rejected, anything else
     * (such as -1) for a validation failure.
     */
    suspend fun process () {
        when(validateResult.await()) {
            1 -> {
                Log.d("SP ------>>", "processPurchase() --> Compra ${purchase.orderId}: SI es válida")
                // Only a purchase validated as 1 is acknowledged; every other result leaves it
                // unacknowledged.
                manager.acknowledgePurchase(purchase, isRestore, activity)
            }

            0 -> {
                Log.e("SP ------>>", "processPurchase() --> Compra ${purchase.orderId}: NO es válida")

                // Avisamos del error sólo si se trata de una restauración de compras
                if (isRestore) {
                    // Outside a restore a rejected purchase is only logged, with no message shown
                    // to the user.
                    manager.warnErrorPurchase("not_valid", activity)
                }
            }

            else -> {
                Log.e("SP ------>>", "processPurchase() --> Compra ${purchase.orderId}: ERROR en la validación")
                // Avisamos del error sólo si se trata de una restauración de compras
                if (isRestore) {
                    manager.warnErrorPurchase("server_error", activity)
                }
            }
        }
    }
}

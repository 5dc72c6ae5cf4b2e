package com.ralmevio.admobstats.general

import com.android.billingclient.api.Purchase

// Valida la compra a través de GlobalFunctions.validatePurchase
class ValidatePurchaseTask(private val purchase: Purchase) {
    /**
     * Returns the validation code from GlobalFunctions.validatePurchase unchanged.
     */
    suspend fun validate(): Int {
        return GlobalFunctions.validatePurchase(purchase) ?: -1
    }
}

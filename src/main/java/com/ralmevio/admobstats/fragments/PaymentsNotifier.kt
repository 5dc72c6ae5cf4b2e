/*
 * Waits for the deferred payments check and logs a message only when it yields true.
 */
package com.ralmevio.admobstats.fragments

import android.util.Log

import kotlinx.coroutines.Deferred

class PaymentsNotifier internal constructor(private val isPayments: Deferred<Boolean>) {
    suspend operator fun invoke() {
        if (isPayments.await()) {
            Log.e("SP ------>>", "report() --> Pagos recibidos!!!")
        }
    }
}

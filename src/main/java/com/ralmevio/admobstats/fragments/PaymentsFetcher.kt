/*
 * Thin wrapper that suspends on the shared payments request in Requests.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

class PaymentsFetcher {
    suspend fun fetch() = Requests.requestPayments()
}

/*
 * Makes the payments request callable as an object and returns Requests' success flag unchanged.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

object PaymentsRequest {
    suspend operator fun invoke(): Boolean {
        return Requests.requestPayments()
    }
}

/*
 * Suspends on Requests.requestAccounts and returns its success flag unchanged.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

suspend fun AccountsFetcher(): Boolean {
    return Requests.requestAccounts()
}

/*
 * Suspends on Requests.requestAccessToken() and returns its Boolean unchanged.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

suspend fun accessTokenRequest2(): Boolean {
    return Requests.requestAccessToken()
}

/*
 * Suspends until Requests.requestAccessToken finishes and returns its success flag.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

/* ACCESS TOKEN CALL */
suspend fun AccessTokenFetcher(): Boolean {
    return Requests.requestAccessToken()
}

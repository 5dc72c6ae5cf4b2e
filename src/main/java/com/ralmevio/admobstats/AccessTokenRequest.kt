/*
 * Suspends on Requests.requestAccessToken and hands back its Boolean result unchanged.
 */
package com.ralmevio.admobstats

import com.ralmevio.admobstats.general.Requests

suspend fun requestAccessToken(): Boolean {
    return Requests.requestAccessToken()
}

/*
 * Thin wrapper that suspends on the shared access-token request in Requests.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

class AccessTokenRequest {
    suspend fun request() = Requests.requestAccessToken()
}

package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

/* NEW ACCESS TOKEN CALL */
suspend fun RequestNewAccessTokenCall(): List<Any> {
    // Passes on the request's list unchanged.
    return Requests.requestNewAccessToken()
}

package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

/**
 * Wraps the token request as a callable object, so it can be handed around and awaited like a
 * function.
 */
class AccessTokenRequester internal constructor() {
    suspend operator fun invoke() = Requests.requestNewAccessToken()
}

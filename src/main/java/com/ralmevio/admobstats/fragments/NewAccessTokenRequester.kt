package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

/**
 * Wraps the new access token request (the refresh token grant) as a callable object, so it can be
 * handed around and awaited like a function.
 */
class NewAccessTokenRequester internal constructor() {
    /**
     * The return type follows requestNewAccessToken; the handlers read it as a Boolean at index 0
     * and an Int at index 1.
     */
    suspend operator fun invoke() = Requests.requestNewAccessToken()
}

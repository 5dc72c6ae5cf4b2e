/*
 * Makes the access-token request callable as an object and passes Requests' success flag straight
 * back.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

object AccessTokenFetcher2 {
    suspend operator fun invoke(): Boolean {
        return Requests.requestAccessToken()
    }
}

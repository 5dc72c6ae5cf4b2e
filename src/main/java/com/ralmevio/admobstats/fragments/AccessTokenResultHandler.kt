/*
 * Awaits the deferred access-token result: on success the fragment goes on to load accounts, and
 * on failure it shows an error and signs out.
 */
package com.ralmevio.admobstats.fragments

import kotlinx.coroutines.Deferred

class AccessTokenResultHandler(
    private val isAccessToken: Deferred<Boolean>,
    private val fragment: SettingsFragment
) {
    suspend fun handle() {
        if (isAccessToken.await()) {
            fragment.accounts()
        } else {
            fragment.showError("accessToken()")
            fragment. signOut()
        }
    }
}

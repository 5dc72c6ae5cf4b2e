/*
 * Forwards the account request to Requests and returns its Boolean result unchanged.
 */
package com.ralmevio.admobstats

import com.ralmevio.admobstats.general.Requests

suspend fun fetchAccounts(): Boolean {
    return Requests.requestAccounts()
}

/*
 * Thin wrapper that suspends on the shared accounts request in Requests.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests

class AccountsRequest {
    suspend fun request() = Requests.requestAccounts()
}

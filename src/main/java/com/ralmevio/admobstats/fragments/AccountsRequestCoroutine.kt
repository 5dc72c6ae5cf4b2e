package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests
import kotlinx.coroutines.CoroutineScope

// Suspending block that requests the accounts
internal val accountsRequestCoroutine: suspend CoroutineScope.() -> Boolean = { Requests.requestAccounts() }

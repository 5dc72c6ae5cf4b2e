/*
 * Wraps the list that Gson reads from the "account" key as Account objects.
 */
package com.ralmevio.admobstats.json

import com.google.gson.annotations.SerializedName

data class AccountsData(@SerializedName("account") val account: List<Account>)

/*
 * Holds one account entry that Gson fills from the JSON keys named in @SerializedName.
 */
package com.ralmevio.admobstats.json

import com.google.gson.annotations.SerializedName

/**
 * Properties are nullable, so callers must handle null as well as the empty default.
 */
data class Account(@SerializedName("name") var name: String? = "",
                   @SerializedName("publisherId") var publisherId: String? = "",
                   @SerializedName("reportingTimeZone") var reportingTimeZone: String? = "",
                   @SerializedName("currencyCode") var currencyCode: String? = "")

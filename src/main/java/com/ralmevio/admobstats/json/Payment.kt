/*
 * Describes one payment, with each property's JSON key set explicitly through Gson's
 * SerializedName.
 */
package com.ralmevio.admobstats.json

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("date")
    var date: PaymentDate? = null,
    @SerializedName("amount")
    var amount: String? = ""
)

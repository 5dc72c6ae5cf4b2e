/*
 * Holds a payment date as three Gson-mapped strings, year, month and day, each nullable and
 * defaulting to empty.
 */
package com.ralmevio.admobstats.json

import com.google.gson.annotations.SerializedName

data class PaymentDate(@SerializedName("year")
                       var year:String? = "",
                       @SerializedName("month")
                       var month:String? = "",
                       @SerializedName("day")
                       var day:String? = "")

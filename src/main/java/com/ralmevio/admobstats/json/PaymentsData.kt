/*
 * Wraps the list of Payment entries that Gson reads from the payments key.
 */
package com.ralmevio.admobstats.json

import com.google.gson.annotations.SerializedName

data class PaymentsData(@SerializedName("payments")
                        val payments: List<Payment>)

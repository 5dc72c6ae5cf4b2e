/*
 * Pairs a plan id with its formatted price, both nullable strings defaulting to empty.
 */
package com.ralmevio.admobstats.json

data class BillingProduct(var planId: String? = "",
                            var formattedPrice: String? = "")

package com.ralmevio.admobstats.json

/**
 * Purchase Validate Result
 *
 */

data class PurchaseValidateResult(val success: Int?=null, val error: String="")

/*
 * Holds one report row's dimension values; every field starts as an empty value object, not null.
 */
package com.ralmevio.admobstats.json

data class DimensionValues(
    val MONTH: ValueOnly? = ValueOnly(),
    val DATE: ValueOnly? = ValueOnly(),
    val APP: ValueWithDisplayLabel? = ValueWithDisplayLabel(),
    var AD_UNIT: ValueWithDisplayLabel? = ValueWithDisplayLabel(),
    val PLATFORM: ValueOnly? = ValueOnly(),
    val FORMAT: ValueOnly? = ValueOnly()
)

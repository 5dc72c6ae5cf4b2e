/*
 * Groups a report's date range and localization settings; both default to null.
 */
package com.ralmevio.admobstats.json

data class Header(
    val dateRange: DateRange? = null,
    val localizationSettings: LocalizationSettings? = null
)

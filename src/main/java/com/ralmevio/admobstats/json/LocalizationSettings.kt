/*
 * Pairs a currency code with a language code; neither has a default.
 */
package com.ralmevio.admobstats.json

data class LocalizationSettings(
    val currencyCode: String,
    val languageCode: String
)

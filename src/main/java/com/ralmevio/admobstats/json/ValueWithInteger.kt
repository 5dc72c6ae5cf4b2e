/*
 * Keeps an integer value in string form, defaulting to an empty string.
 */
package com.ralmevio.admobstats.json

data class ValueWithInteger(var integerValue: String = "")

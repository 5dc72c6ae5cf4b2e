/*
 * Keeps a micros value in string form, defaulting to an empty string.
 */
package com.ralmevio.admobstats.json

data class ValueWithMicros(var microsValue: String = "")

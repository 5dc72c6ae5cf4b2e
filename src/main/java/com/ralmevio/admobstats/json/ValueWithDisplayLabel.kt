/*
 * Holds a string value with its display label, both mutable and empty by default.
 */
package com.ralmevio.admobstats.json

data class ValueWithDisplayLabel(var value: String = "", var displayLabel: String = "")

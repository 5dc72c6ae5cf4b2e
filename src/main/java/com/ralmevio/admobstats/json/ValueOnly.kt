/*
 * Holds one mutable string value that defaults to empty when not supplied.
 */
package com.ralmevio.admobstats.json

data class ValueOnly(var value: String = "")

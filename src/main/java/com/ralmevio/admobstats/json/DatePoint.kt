/*
 * Holds one calendar date as separate year, month and day strings.
 */
package com.ralmevio.admobstats.json

data class DatePoint(val year: String,
                      val month: String,
                      val day: String)

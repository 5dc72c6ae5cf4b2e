/*
 * Bounds a date range by two DatePoint values, either of which may be null.
 */
package com.ralmevio.admobstats.json

data class DateRange(val startDate: DatePoint? = null,
                      val endDate: DatePoint? = null)

/*
 * Orders rows by impression count, smallest first; compareValues treats a missing count as null,
 * which sorts before every number.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.json.Row

internal class AppsOrderByImpressionsAsc<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int = compareValues(
        o1.metricValues?.IMPRESSIONS?.integerValue?.toLong(),
        o2.metricValues?.IMPRESSIONS?.integerValue?.toLong()
    )
}

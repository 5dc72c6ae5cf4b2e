/*
 * Orders rows by estimated earnings in micros, smallest first; compareValues puts rows with no
 * earnings value before all others.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.json.Row

internal class AppsOrderByEarningsAsc<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int = compareValues(
        o1.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toLong(),
        o2.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toLong()
    )
}

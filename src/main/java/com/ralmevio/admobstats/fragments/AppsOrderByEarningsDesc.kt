/*
 * Orders rows by estimated earnings in micros, largest first, by swapping the operands, so rows
 * with no value go last.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.json.Row

internal class AppsOrderByEarningsDesc<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int = compareValues(
        o2.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toLong(),
        o1.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toLong()
    )
}

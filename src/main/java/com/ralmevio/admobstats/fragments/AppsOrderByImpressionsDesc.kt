/*
 * Orders rows by impression count, largest first, by swapping the operands, so rows with no count
 * sort to the end.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.json.Row

internal class AppsOrderByImpressionsDesc<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int = compareValues(
        o2.metricValues?.IMPRESSIONS?.integerValue?.toLong(),
        o1.metricValues?.IMPRESSIONS?.integerValue?.toLong()
    )
}

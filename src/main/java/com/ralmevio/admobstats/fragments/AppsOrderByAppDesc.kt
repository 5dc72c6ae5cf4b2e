/*
 * Orders report rows by app label, Z to A, by swapping the operands; a missing label is compared
 * as the text "null".
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.json.Row

internal class AppsOrderByAppDesc<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int = compareValues(
        o2.dimensionValues?.APP?.displayLabel.toString(),
        o1.dimensionValues?.APP?.displayLabel.toString()
    )
}

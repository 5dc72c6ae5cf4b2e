/*
 * Orders report rows alphabetically by app label; a missing label becomes the text "null" and
 * sorts among the names.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.json.Row

internal class AppsOrderByAppAsc<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int = compareValues(
        o1.dimensionValues?.APP?.displayLabel.toString(),
        o2.dimensionValues?.APP?.displayLabel.toString()
    )
}

/*
 * Waits for the month rows and then the day rows, then passes both lists, either of which may be
 * null, to the fragment's reportResult.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.json.Row

import kotlinx.coroutines.Deferred

class ReportResultCollector internal constructor(
    private val fragment: ReportFragment,
    private val months: Deferred<List<Row>?>,
    private val days: Deferred<List<Row>?>
) {
    suspend operator fun invoke() {
        fragment.reportResult(months.await(), days.await())
    }
}

/*
 * Awaits the months result, then the days result, and passes both, possibly null, to reportResult
 * with the widget string.
 */
package com.ralmevio.admobstats

import android.content.Context
import com.ralmevio.admobstats.json.Row
import kotlinx.coroutines.Deferred

suspend fun collectReportResult(
    context: Context,
    monthsAsync: Deferred<List<Row>?>,
    daysAsync: Deferred<List<Row>?>,
    widget: String
) {
    val months = monthsAsync.await()
    val days = daysAsync.await()
    reportResult(context, months, days, widget)
}

/*
 * Suspending wrapper returning Requests' monthly report rows, which may be null.
 */
package com.ralmevio.admobstats

import com.ralmevio.admobstats.general.Requests
import com.ralmevio.admobstats.json.Row

suspend fun requestMonthsReport(): List<Row>? {
    return Requests.reportMonths()
}

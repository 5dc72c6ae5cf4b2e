/*
 * Suspending wrapper returning Requests' daily report rows, which may be null.
 */
package com.ralmevio.admobstats

import com.ralmevio.admobstats.general.Requests
import com.ralmevio.admobstats.json.Row

suspend fun requestDaysReport(): List<Row>? {
    return Requests.reportDays()
}

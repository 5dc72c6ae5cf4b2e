/*
 * Makes the monthly report fetch callable as an object and hands back Requests' row list, or null,
 * as returned.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests
import com.ralmevio.admobstats.json.Row

object MonthsReportRequest {
    suspend operator fun invoke(): List<Row>? {
        return Requests.reportMonths()
    }
}

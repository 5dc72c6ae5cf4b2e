/*
 * Makes the daily report fetch callable as an object and passes Requests' row list, or null,
 * through unchanged.
 */
package com.ralmevio.admobstats.fragments

import com.ralmevio.admobstats.general.Requests
import com.ralmevio.admobstats.json.Row

object DaysReportRequest {
    suspend operator fun invoke(): List<Row>? {
        return Requests.reportDays()
    }
}

/*
 * Suspending wrapper returning Requests' token refresh result list, which handleWidgetToken reads
 * as a flag and code.
 */
package com.ralmevio.admobstats

import com.ralmevio.admobstats.general.Requests

suspend fun requestNewAccessToken(): List<Any> {
    return Requests.requestNewAccessToken()
}

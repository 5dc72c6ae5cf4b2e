/*
 * Delegates to the fragment's own requestApps() and returns its Boolean.
 */
package com.ralmevio.admobstats.fragments

suspend fun AppsFragment.appsRequest(): Boolean {
    return requestApps()
}

/*
 * Carries the matching row count as a string, empty by default.
 */
package com.ralmevio.admobstats.json

data class Footer(var matchingRowCount: String = "")

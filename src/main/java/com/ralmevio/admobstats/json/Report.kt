package com.ralmevio.admobstats.json

/**
 * Google Admob Report
 *
 */

data class Report(
    val header: Header?=null,
    val row: Row?=null,
    val footer: Footer?=null
)

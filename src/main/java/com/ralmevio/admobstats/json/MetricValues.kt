/*
 * Holds one row's metrics: four integer counters plus estimated earnings in micros, each
 * defaulting to an empty value object.
 */
package com.ralmevio.admobstats.json

data class MetricValues(
    val CLICKS: ValueWithInteger? = ValueWithInteger(),
    val AD_REQUESTS: ValueWithInteger? = ValueWithInteger(),
    val IMPRESSIONS: ValueWithInteger? = ValueWithInteger(),
    val MATCHED_REQUESTS: ValueWithInteger? = ValueWithInteger(),
    val ESTIMATED_EARNINGS: ValueWithMicros? = ValueWithMicros()
)

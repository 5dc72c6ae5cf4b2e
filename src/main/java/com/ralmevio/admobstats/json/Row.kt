/*
 * Pairs dimension and metric values, both nullable, each defaulting to a new empty instance.
 */
package com.ralmevio.admobstats.json

data class Row(
    var dimensionValues: DimensionValues? = DimensionValues(),
    var metricValues: MetricValues? = MetricValues())

/*
 * Holds one row of an earnings report and turns its counts and amount into display strings through
 * Utility formatters. Each text property is computed on every read, so it always shows the current
 * var fields. In compare mode, prevAmount is set alongside amount. The difference between them
 * feeds isDifNegative and compareText. Equality uses only title, so rows with the same title match
 * in sets and maps whatever their numbers.
 */
package com.ralmevio.admobstats.classes

import android.text.format.DateUtils
import com.ralmevio.admobstats.MainApplication
import com.ralmevio.admobstats.general.Utility
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.abs

data class ReportItem(var title: String) {
    var dateIndex = ""
    var matchedRequests = 0
    var requests = 0
    var clicks = 0
    var impressions = 0
    var amount = 0.0

    var prevAmount = 0.0 // only used for compare

    /**
     * Pads a year index with 0101 and a month index with 01 so that every index parses as a full
     * day. A year index is then returned unchanged. A month index is formatted with month and year
     * only, and a day index with the full date, using the system locale.
     */
    fun dateFromDateIndex(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        // dateIndex is yyyy, yyyyMM or yyyyMMdd
        val dtIndex = when(dateIndex.length) {
            4 -> dateIndex + "0101"
            6 -> dateIndex + "01"
            else -> dateIndex
        }

        // Any other length, including an empty index, reaches parse unchanged and throws if it is
        // not eight digits.
        val date = LocalDate.parse(dtIndex, formatter)

        return if (dateIndex.length == 4) {
            dateIndex
        } else {
            Utility.firstToUpperCase(
                    DateUtils.formatDateTime(MainApplication.applicationContext(),
                                             date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), when(dateIndex.length) {
                                                                                    6 -> DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_YEAR
                                                                                    else -> DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                                                                                }))
        }
    }

    // only for Compare
    private fun getDifAmount(): Double = this.amount - this.prevAmount

    /**
     * amount minus the difference is prevAmount, so this is the change relative to prevAmount. For
     * example, amount 15 and prevAmount 10 give 5/10 = 0.5. When prevAmount is zero, the first
     * branch returns 0 instead of dividing.
     */
    private fun getDifPercent(): Double = if (amount == getDifAmount()) 0.0 else getDifAmount()/(amount-getDifAmount())

    val difPercentText: String get() = Utility.numberToPercent(abs(getDifPercent()))

    var isDif = true

    /**
     * Compares titles only and ignores every count and amount; hashCode is kept consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportItem) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    val requestsText: String get() = Utility.numberToText(requests.toDouble())
    val matchedRequestsText: String get() = Utility.numberToText(matchedRequests.toDouble())

    /**
     * Share of matched requests that became impressions, shown to two decimals. Zero impressions
     * gives 0.
     */
    val showRateText: String get() {
        return Utility.numberToPercent((if (impressions == 0) 0
                                       else (impressions.toDouble()/matchedRequests)).toDouble(), 2)
    }

    val matchRateText: String get() {
        return Utility.numberToPercent((if (requests == 0) 0
                                       else (matchedRequests.toDouble()/requests)).toDouble(), 2)
    }

    val impressionsText: String get() = Utility.numberToText(impressions.toDouble())

    /**
     * Earnings per thousand impressions: an amount of 3.0 over 1500 impressions gives 2.0.
     */
    val impressionsRPMText: String get() {
        return Utility.numberToCurrency((if (impressions == 0) 0
                                        else (amount/impressions)*1000).toDouble())
    }

    val impressionsCTRText: String get() {
        return Utility.numberToPercent((if (impressions == 0) 0
                                       else clicks.toDouble()/impressions).toDouble(), 2)
    }

    val clicksText: String get() = Utility.numberToText(clicks.toDouble())

    /**
     * Average earning per click, or 0 when there are no clicks.
     */
    val cpcText: String get() {
        return Utility.numberToCurrency((if (clicks == 0) 0
                                        else (amount/clicks)).toDouble())
    }

    val amountIntText: String get() = Utility.numberToText(amount, 0)

    val amountText: String get() = Utility.numberToCurrency(amount)

    val isDifNegative: Boolean get() = getDifAmount() < 0

    /**
     * Shows the absolute difference and percentage, leaving the sign to isDifNegative. The text is
     * empty when isDif is false.
     */
    val compareText: String get() {
        return if (isDif) "${Utility.numberToText(abs(getDifAmount()), 2)} ($difPercentText)" else ""
    }
}

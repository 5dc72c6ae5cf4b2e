/*
 * Computes a fixed set of reference dates once, at construction, and exposes them as strings in
 * dates: today, yesterday, a week ago, the day before that, thirty days ago, and one and two
 * months ago. Each date is its own Calendar. It starts at the current instant and may be moved
 * into the main account's time zone and onto a given year, month or day. Each Calendar is then
 * shifted back by its own amount. Nothing is recomputed after the constructor, so callers only
 * read dates.
 */
package com.ralmevio.admobstats.general

import java.util.Calendar
import java.util.TimeZone

/**
 * A zero argument keeps that field of the current date, so DateExtract() works from now. sendMonth
 * is 1-based (1 for January), unlike Calendar.MONTH.
 */
class DateExtract(sendYear: Int = 0, sendMonth: Int = 0, sendDay: Int = 0) {

    /**
     * Each period gets its own Calendar because add changes the Calendar in place, so sharing one
     * would stack the shifts.
     */
    private val dateToday: Calendar = Calendar.getInstance()
    private val dateYesterday: Calendar = Calendar.getInstance()
    private val dateMonthAgo: Calendar = Calendar.getInstance()
    private val dateThirtyDaysAgo: Calendar = Calendar.getInstance()
    private val dateTwoMonthsAgo: Calendar = Calendar.getInstance()
    private val dateTodayWeekAgo: Calendar = Calendar.getInstance()
    private val dateYesterdayWeekAgo: Calendar = Calendar.getInstance()
    /**
     * Outer keys are today, yesterday, thirty_days_ago, month_ago, two_months_ago, week_ago and
     * yesterday_week_ago. Each inner map holds day, month (1-based), year and lastDayOfMonth as
     * decimal strings without zero padding.
     */
    val dates: MutableMap<String, MutableMap<String, String>> = mutableMapOf()

    init {
        // An empty zone name leaves every Calendar in the device's default zone. Otherwise the
        // zone is applied before any field is set, so today is the account's calendar day.
        // TimeZone.getTimeZone falls back to GMT for an unknown ID.
        if (GlobalVariables.gMainAccountTimeZone.isNotEmpty()) {
            val timeZone: TimeZone = TimeZone.getTimeZone(GlobalVariables.gMainAccountTimeZone)
            dateToday.timeZone = timeZone
            dateYesterday.timeZone = timeZone
            dateThirtyDaysAgo.timeZone = timeZone
            dateMonthAgo.timeZone = timeZone
            dateTwoMonthsAgo.timeZone = timeZone
            dateTodayWeekAgo.timeZone = timeZone
            dateYesterdayWeekAgo.timeZone = timeZone
        }

        // Overrides reach all seven Calendars before any shift, so every period is measured back
        // from the same chosen day.
        if(sendYear != 0) {
            dateToday.set(Calendar.YEAR, sendYear)
            dateYesterday.set(Calendar.YEAR, sendYear)
            dateThirtyDaysAgo.set(Calendar.YEAR, sendYear)
            dateMonthAgo.set(Calendar.YEAR, sendYear)
            dateTwoMonthsAgo.set(Calendar.YEAR, sendYear)
            dateTodayWeekAgo.set(Calendar.YEAR, sendYear)
            dateYesterdayWeekAgo.set(Calendar.YEAR, sendYear)
        }
        if (sendMonth != 0) {
            // Converts the 1-based argument to Calendar's 0-based MONTH, so sendMonth 3 sets index
            // 2, which is March.
            dateToday.set(Calendar.MONTH, sendMonth - 1)
            dateYesterday.set(Calendar.MONTH, sendMonth - 1)
            dateThirtyDaysAgo.set(Calendar.MONTH, sendMonth - 1)
            dateMonthAgo.set(Calendar.MONTH, sendMonth - 1)
            dateTwoMonthsAgo.set(Calendar.MONTH, sendMonth - 1)
            dateTodayWeekAgo.set(Calendar.MONTH, sendMonth - 1)
            dateYesterdayWeekAgo.set(Calendar.MONTH, sendMonth - 1)
        }
        if (sendDay != 0) {
            dateToday.set(Calendar.DATE, sendDay)
            dateYesterday.set(Calendar.DATE, sendDay)
            dateThirtyDaysAgo.set(Calendar.DATE, sendDay)
            dateMonthAgo.set(Calendar.DATE, sendDay)
            dateTwoMonthsAgo.set(Calendar.DATE, sendDay)
            dateTodayWeekAgo.set(Calendar.DATE, sendDay)
            dateYesterdayWeekAgo.set(Calendar.DATE, sendDay)
        }

        // add carries across month and year edges, so from day 1 of March, yesterday becomes the
        // last day of February.
        dateYesterday.add(Calendar.DAY_OF_MONTH, -1)

        dateThirtyDaysAgo.add(Calendar.DAY_OF_MONTH, -30)

        // Month shifts keep the day of month where it exists and otherwise clamp to the target
        // month's last day. From the 31st of a month whose previous month has 30 days, month_ago
        // lands on the 30th.
        dateMonthAgo.add(Calendar.MONTH, -1)

        dateTwoMonthsAgo.add(Calendar.MONTH, -2)

        // One week back is seven days back, so week_ago falls on the same weekday as today.
        dateTodayWeekAgo.add(Calendar.WEEK_OF_YEAR, -1)

        // Together these two shifts put yesterday_week_ago eight days before today, one week
        // before yesterday.
        dateYesterdayWeekAgo.add(Calendar.DAY_OF_MONTH, -1)
        dateYesterdayWeekAgo.add(Calendar.WEEK_OF_YEAR, -1)

        // Fields are read only after every add, so the map holds the shifted dates. MONTH gets +1
        // to return to 1-based.
        dates["today"] = mutableMapOf()
        dates["today"]?.put("day", dateToday[Calendar.DAY_OF_MONTH].toString())
        dates["today"]?.put("month", (dateToday[Calendar.MONTH] + 1).toString())
        dates["today"]?.put("year", dateToday[Calendar.YEAR].toString())
        // lastDayOfMonth is the length of that date's own month, e.g. 29 for a leap-year February
        // or 30 for April, not the day itself.
        dates["today"]?.put("lastDayOfMonth", dateToday.getActualMaximum(Calendar.DAY_OF_MONTH).toString())

        dates["yesterday"] = mutableMapOf()
        dates["yesterday"]?.put("day", dateYesterday[Calendar.DAY_OF_MONTH].toString())
        dates["yesterday"]?.put("month", (dateYesterday[Calendar.MONTH] + 1).toString())
        dates["yesterday"]?.put("year", dateYesterday[Calendar.YEAR].toString())
        dates["yesterday"]?.put("lastDayOfMonth", dateYesterday.getActualMaximum(Calendar.DAY_OF_MONTH).toString())

        dates["thirty_days_ago"] = mutableMapOf()
        dates["thirty_days_ago"]?.put("day", dateThirtyDaysAgo[Calendar.DAY_OF_MONTH].toString())
        dates["thirty_days_ago"]?.put("month", (dateThirtyDaysAgo[Calendar.MONTH] + 1).toString())
        dates["thirty_days_ago"]?.put("year", dateThirtyDaysAgo[Calendar.YEAR].toString())
        dates["thirty_days_ago"]?.put("lastDayOfMonth", dateThirtyDaysAgo.getActualMaximum(Calendar.DAY_OF_MONTH).toString())

        dates["month_ago"] = mutableMapOf()
        dates["month_ago"]?.put("day", dateMonthAgo[Calendar.DAY_OF_MONTH].toString())
        dates["month_ago"]?.put("month", (dateMonthAgo[Calendar.MONTH] + 1).toString())
        dates["month_ago"]?.put("year", dateMonthAgo[Calendar.YEAR].toString())
        dates["month_ago"]?.put("lastDayOfMonth", dateMonthAgo.getActualMaximum(Calendar.DAY_OF_MONTH).toString())

        dates["two_months_ago"] = mutableMapOf()
        dates["two_months_ago"]?.put("day", dateTwoMonthsAgo[Calendar.DAY_OF_MONTH].toString())
        dates["two_months_ago"]?.put("month", (dateTwoMonthsAgo[Calendar.MONTH] + 1).toString())
        dates["two_months_ago"]?.put("year", dateTwoMonthsAgo[Calendar.YEAR].toString())
        dates["two_months_ago"]?.put("lastDayOfMonth", dateTwoMonthsAgo.getActualMaximum(Calendar.DAY_OF_MONTH).toString())

        dates["week_ago"] = mutableMapOf()
        dates["week_ago"]?.put("day", dateTodayWeekAgo[Calendar.DAY_OF_MONTH].toString())
        dates["week_ago"]?.put("month", (dateTodayWeekAgo[Calendar.MONTH] + 1).toString())
        dates["week_ago"]?.put("year", dateTodayWeekAgo[Calendar.YEAR].toString())
        dates["week_ago"]?.put("lastDayOfMonth", dateTodayWeekAgo.getActualMaximum(Calendar.DAY_OF_MONTH).toString())

        dates["yesterday_week_ago"] = mutableMapOf()
        dates["yesterday_week_ago"]?.put("day", dateYesterdayWeekAgo[Calendar.DAY_OF_MONTH].toString())
        dates["yesterday_week_ago"]?.put("month", (dateYesterdayWeekAgo[Calendar.MONTH] + 1).toString())
        dates["yesterday_week_ago"]?.put("year", dateYesterdayWeekAgo[Calendar.YEAR].toString())
        dates["yesterday_week_ago"]?.put("lastDayOfMonth", dateYesterdayWeekAgo.getActualMaximum(Calendar.DAY_OF_MONTH).toString())

    }
}

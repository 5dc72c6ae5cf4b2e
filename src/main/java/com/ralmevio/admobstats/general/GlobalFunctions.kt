/*
 * Groups app-wide helpers that read and write shared state in GlobalVariables: the premium sheet
 * and its billing actions, Google sign-in and sign-out, the in-app review prompt, banner
 * visibility, widget refresh, and turning AdMob report rows into summary items. makeReport folds
 * monthly and daily rows into seven ReportItem periods and caches them as JSON in
 * GlobalVariables.gReport. Sign-out gets its client from isGoogleSignedIn; when it completes,
 * onSignOutComplete clears the user through resetUser, hides menu items and refreshes widgets
 * through updateWidget. showPremiumSheet attaches the private purchase, restore and link helpers
 * as click handlers; the link helpers open view intents through startActivitySafely.
 */
package com.ralmevio.admobstats.general

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.Widget
import com.ralmevio.admobstats.WidgetLarge
import com.ralmevio.admobstats.WidgetMedium
import com.ralmevio.admobstats.WidgetSmall
import com.ralmevio.admobstats.WidgetXLarge
import com.ralmevio.admobstats.classes.ReportItem
import com.ralmevio.admobstats.json.Row
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.safedk.android.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Holds no fields of its own; all state it touches lives in GlobalVariables, BillingManager or the
 * views and contexts passed in.
 */
object GlobalFunctions {

    /**
     * Starts the purchase flow for the "month" plan, then dismisses the sheet; a null
     * GlobalVariables.gBillingManager throws here because of the non-null assertion.
     */
    private fun purchaseMonthlyPlan(bottomSheetDialog: BottomSheetDialog, view: View) {
        GlobalVariables.gBillingManager!!.initPurchases("month")
        bottomSheetDialog.dismiss()
    }

    /**
     * Same as the monthly helper but for the "year" plan id, which is also the planId
     * showPremiumSheet reads the yearly price from.
     */
    private fun purchaseYearlyPlan(bottomSheetDialog: BottomSheetDialog, view: View) {
        GlobalVariables.gBillingManager!!.initPurchases("year")
        bottomSheetDialog.dismiss()
    }

    /**
     * Dismisses first, then asks the billing manager to query existing purchases; unlike the two
     * purchase helpers, a null manager is skipped without error.
     */
    private fun restorePurchases(bottomSheetDialog: BottomSheetDialog, mActivity: Activity, view: View) {
        bottomSheetDialog.dismiss()
        GlobalVariables.gBillingManager?.queryPurchases(true, mActivity)
    }

    /**
     * Completion callback for requestReviewFlow: on success it launches the review flow with the
     * returned ReviewInfo, on failure it only logs the exception, so the user sees nothing.
     */
    private fun onReviewInfoReceived(
        manager: ReviewManager,
        mActivity: Activity,
        request: Task<ReviewInfo>
    ) {
        if (request.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = request.result
            Log.d("SP ------>>", "reviewApp() --> reviewInfo: $reviewInfo")

            val flow = manager.launchReviewFlow(mActivity, reviewInfo)

            flow.addOnCompleteListener { onReviewFlowComplete(it) }

        } else {
            // There was some problem, log or handle the error code.
            Log.e("SP ------>>", "reviewApp() --> ERROR: ${request.exception}")
        }
    }

    /**
     * Only logs; the flow task carries no result saying whether a review was left.
     */
    private fun onReviewFlowComplete(request: Task<Void>) {
        Log.d("SP ------>>", "reviewApp() --> flow.addOnCompleteListener")
    }

    /**
     * Runs after the sign-out task completes; the task is not inspected, so local state is cleared
     * whether or not sign-out succeeded.
     */
    private fun onSignOutComplete(mContext: Context, task: Task<Void>) {
        resetUser(mContext)

        GlobalVariables.gNavigationList.clear()

        // The four menu items are hidden only when all four references are set; if any one is
        // null, none of them changes.
        if (GlobalVariables.reportItem != null && GlobalVariables.appsItem != null && GlobalVariables.paymentsItem != null && GlobalVariables.settingsItem != null) {
            GlobalVariables.reportItem?.isVisible = false
            GlobalVariables.appsItem?.isVisible = false
            GlobalVariables.paymentsItem?.isVisible = false
            GlobalVariables.settingsItem?.isVisible = false
        }

        // Triggers the settings menu action so the UI moves to settings once the other items are
        // hidden.
        GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)

        // Runs last, so widgets update after resetUser has cleared the cached report and tokens.
        updateWidget(mContext)
    }

    /**
     * Starts the activity only for a non-null intent; a null intent returns without doing
     * anything.
     */
    fun startActivitySafely(
        activity: Activity,
        intent: Intent?
    ) {
        // Written before the null check, so this log appears even when no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        activity.startActivity(intent)
    }

    /**
     * Opens GlobalVariables.privacyPolicyUrl in a view intent; the view argument is not read.
     */
    private fun openPrivacyPolicy(activity: Activity, view: View) {
        startActivitySafely(
            activity,
            Intent(Intent.ACTION_VIEW, Uri.parse(GlobalVariables.privacyPolicyUrl))
        )
    }

    /**
     * Opens GlobalVariables.termsOfUseUrl in a view intent, the same way as the privacy policy
     * link.
     */
    private fun openTermsOfUse(activity: Activity, view: View) {
        startActivitySafely(
            activity,
            Intent(Intent.ACTION_VIEW, Uri.parse(GlobalVariables.termsOfUseUrl))
        )
    }

    /**
     * Shows the two ad containers before asking AppLovinAdsFunctions to create the banner;
     * removeBanner undoes both steps.
     */
    fun createBanner(mContext: Context, mActivity: Activity) {
        mActivity.findViewById<View>(R.id.middle).visibility = View.VISIBLE
        mActivity.findViewById<View>(R.id.bottom).visibility = View.VISIBLE

        AppLovinAdsFunctions.createAppLovinBanner(mContext, mActivity)
    }

    /**
     * Opens the store's subscription page with fixed product and package parameters; the premium
     * sheet wires it to the cancel button.
     */
    private fun openSubscriptions(activity: Activity, view: View) {
        startActivitySafely(
            activity,
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=com.ralmevio.admobstats.premium&package=com.ralmevio.admobstats")
            )
        )
    }

    /**
     * The request runs on the IO dispatcher and the caller suspends until the result arrives. A
     * -1 (any failure) comes straight from ValidatePurchaseRequest.
     */
    suspend fun validatePurchase(purchase: Purchase): Int? {
        Log.d("SP ------>>", "validatePurchase()")

        // The Deferred belongs to a new Main-dispatcher scope rather than the caller's, so
        // cancelling the caller ends the await but not the IO request.
        val result = CoroutineScope(Dispatchers.Main).async(Dispatchers.IO) {
            return@async ValidatePurchaseRequest(purchase).validate()
        }

        // Returns the request's result, or rethrows any exception thrown inside validate.
        return result.await()
    }

    /**
     * Returns a two-element list: a Boolean at index 0 telling whether an account is cached, and
     * the GoogleSignInClient at index 1, which signOut reads by index and casts.
     */
    fun isGoogleSignedIn(mContext: Context): List<Any> {
        val adMobReadonly = Scope("https://www.googleapis.com/auth/admob.readonly")
        val adMobReport = Scope("https://www.googleapis.com/auth/admob.report")
        val adSenseReadonly = Scope("https://www.googleapis.com/auth/adsense.readonly")

        // True when no refresh token is stored, so a fresh consent is requested only when a
        // refresh token is still needed.
        val forceCodeForRefreshToken = GlobalVariables.gRefreshToken.isEmpty()
        Utility.logTest("forceCodeForRefreshToken: $forceCodeForRefreshToken")

        // Asks for a server auth code for AUTH_CLIENT_ID together with the three scopes above and
        // the email address.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(
                    GlobalVariables.AUTH_CLIENT_ID,
                    forceCodeForRefreshToken
                )
                .requestScopes(adMobReadonly)
                .requestScopes(adMobReport)
                .requestScopes(adSenseReadonly)
                .requestEmail().build()

        // Build a GoogleSignInClient with the options specified by gso.
        val mGoogleSignInClient =
            GoogleSignIn.getClient(mContext, gso)

        // Side effect: the cached account, or null, is stored globally; resetUser later reads its
        // id to find the file to delete.
        GlobalVariables.gGoogleSignInAccount = GoogleSignIn.getLastSignedInAccount(mContext)

        val isSignedIn = GlobalVariables.gGoogleSignInAccount != null

        return listOf(isSignedIn, mGoogleSignInClient)
    }

    /**
     * Turns monthly rows, keyed by MONTH, and daily rows, keyed by DATE, into seven ReportItems.
     * Amounts come from micros, and each period gets a prevAmount to compare with.
     */
    fun makeReport(monthReport: List<Row>, dayReport: List<Row>): List<ReportItem> {
        val dateExtract = DateExtract()
        var lastMonthRangeAmount = 0.0
        var lastYearRangeAmount = 0.0
        var yearlyAmount = 0.0
        var prevYearlyAmount = 0.0
        var twoYearsAgoAmount = 0.0
        var yearlyImpressions = 0
        var prevYearlyImpressions = 0
        var yearlyRequests = 0
        var prevYearlyRequests = 0
        var yearlyMatchedRequests = 0
        var prevYearlyMatchedRequests = 0
        var yearlyClicks = 0
        var prevYearlyClicks = 0
        var lifetimeAmount = 0.0
        var lifetimeImpressions = 0
        var lifetimeRequests = 0
        var lifetimeMatchedRequests = 0
        var lifetimeClicks = 0

        // Keys only serve lookups here; the order of the returned list is fixed at the end.
        val data = mutableMapOf(
            "today" to ReportItem("today"),
            "yesterday" to ReportItem("yesterday"),
            "this_month" to ReportItem("this_month"),
            "last_month" to ReportItem("last_month"),
            "this_year" to ReportItem("this_year"),
            "last_year" to ReportItem("last_year"),
            "lifetime" to ReportItem("lifetime")
        )
        // Only lifetime gets isDif set to false; the other six keep the ReportItem default.
        data["lifetime"]?.isDif = false
        // Day keys join the year with numberDigits of month and day to match DATE values; month
        // keys drop the day to match MONTH values. If numberDigits gives "03" and "07" for year
        // "2024", today is "20240307" and this_month is "202403".
        data["today"]?.let { it.dateIndex = (dateExtract.dates["today"]?.get("year")!! + Utility.numberDigits(dateExtract.dates["today"]?.get("month")!!) + Utility.numberDigits(dateExtract.dates["today"]?.get("day")!!)) }
        data["yesterday"]?.let { it.dateIndex = (dateExtract.dates["yesterday"]?.get("year")!! + Utility.numberDigits(dateExtract.dates["yesterday"]?.get("month")!!) + Utility.numberDigits(dateExtract.dates["yesterday"]?.get("day")!!)) }
        data["this_month"]?.let { it.dateIndex = (dateExtract.dates["today"]?.get("year")!! + Utility.numberDigits(dateExtract.dates["today"]?.get("month")!!)) }
        data["last_month"]?.let { it.dateIndex = (dateExtract.dates["month_ago"]?.get("year")!! + Utility.numberDigits(dateExtract.dates["month_ago"]?.get("month")!!)) }
        data["this_year"]?.let { it.dateIndex = dateExtract.dates["today"]?.get("year")!! }
        // The numeric year minus one, e.g. "2024" becomes "2023"; a year string that is not a
        // number throws on toInt.
        data["last_year"]?.let { it.dateIndex = (dateExtract.dates["today"]?.get("year")?.toInt()!! - 1).toString() }

        // week_ago feeds today's prevAmount, yesterday_week_ago feeds yesterday's, and
        // two_months_ago feeds last_month's.
        val weekAgo = dateExtract.dates["week_ago"]?.get("year")!! + Utility.numberDigits(dateExtract.dates["week_ago"]?.get("month")!!) + Utility.numberDigits(dateExtract.dates["week_ago"]?.get("day")!!)
        val yesterdayWeekAgo = dateExtract.dates["yesterday_week_ago"]?.get("year")!! + Utility.numberDigits(dateExtract.dates["yesterday_week_ago"]?.get("month")!!) + Utility.numberDigits(dateExtract.dates["yesterday_week_ago"]?.get("day")!!)
        val twoMonthAgo = dateExtract.dates["two_months_ago"]?.get("year")!! + Utility.numberDigits(dateExtract.dates["two_months_ago"]?.get("month")!!)

        // From day 01 of last month to month_ago's day, e.g. "20240201" to "20240215"; the day
        // loop compares these as integers.
        val lastMonthDateRange = arrayOf("${data["last_month"]?.dateIndex}01", data["last_month"]?.dateIndex + Utility.numberDigits(dateExtract.dates["month_ago"]?.get("day")!!))
        // Month keys from January of last year to the current month number in last year, e.g.
        // "202301".."202303" in March; compared as strings, which orders correctly only while keys
        // have equal length.
        val lastYearDateRange = arrayOf("${data["last_year"]?.dateIndex}01", data["last_year"]?.dateIndex + Utility.numberDigits(dateExtract.dates["today"]?.get("month")!!))

        // Starts at the current month, so with no earlier rows lifetime's key stays the current
        // month.
        var leastMonth: String = data["this_month"]?.dateIndex!!

        monthReport.forEach {
            // String comparison keeps the earliest month seen; the result becomes lifetime's
            // dateIndex.
            if (it.dimensionValues?.MONTH?.value!! < leastMonth) leastMonth = it.dimensionValues!!.MONTH!!.value

            // Micros to currency units: 3456000 becomes 3.456. A row missing any metric or its
            // MONTH value throws through the non-null assertions.
            val monthRowAmount = it.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toDouble()!! / 1000000
            val monthRowImpressions = it.metricValues!!.IMPRESSIONS?.integerValue?.toInt()!!
            val monthRowRequests = it.metricValues!!.AD_REQUESTS?.integerValue?.toInt()!!
            val monthRowMatchedRequests = it.metricValues!!.MATCHED_REQUESTS?.integerValue?.toInt()!!
            val monthRowClicks = it.metricValues!!.CLICKS?.integerValue?.toInt()!!

            // Only this month, last month and two months ago are matched; other months count only
            // in the sums below. Each match overwrites, so for a duplicate month the last row
            // wins.
            when (it.dimensionValues!!.MONTH!!.value) {
                data["this_month"]?.dateIndex -> {
                    // Rounds to cents, with exact halves going to even: 3.456 becomes 345.6, then
                    // 346.0, then 3.46.
                    data["this_month"]?.amount = Math.rint(monthRowAmount * 100) / 100
                    data["this_month"]?.impressions = monthRowImpressions
                    data["this_month"]?.requests = monthRowRequests
                    data["this_month"]?.matchedRequests = monthRowMatchedRequests
                    data["this_month"]?.clicks = monthRowClicks
                }
                data["last_month"]?.dateIndex -> {
                    data["last_month"]?.amount = Math.rint(monthRowAmount * 100) / 100
                    data["last_month"]?.impressions = monthRowImpressions
                    data["last_month"]?.requests = monthRowRequests
                    data["last_month"]?.matchedRequests = monthRowMatchedRequests
                    data["last_month"]?.clicks = monthRowClicks
                }
                twoMonthAgo -> data["last_month"]?.prevAmount = Math.rint(monthRowAmount * 100) / 100
            }

            // Sums last year from January through the current month number, unrounded; this
            // becomes this_year's prevAmount.
            if (it.dimensionValues!!.MONTH!!.value in lastYearDateRange[0]..lastYearDateRange[1]) lastYearRangeAmount += monthRowAmount
            // The first four characters of MONTH are the year. A row counts toward this year, last
            // year or two years ago, or none of these, but every row counts toward lifetime.
            val rowYear = it.dimensionValues!!.MONTH!!.value.substring(0, 4)
            if (rowYear == dateExtract.dates["today"]?.get("year")) {
                yearlyAmount += monthRowAmount
                yearlyImpressions += monthRowImpressions
                yearlyRequests += monthRowRequests
                yearlyMatchedRequests += monthRowMatchedRequests
                yearlyClicks += monthRowClicks
            } else if (rowYear == (dateExtract.dates["today"]?.get("year")?.toInt()!! - 1).toString()) {
                prevYearlyAmount += monthRowAmount
                prevYearlyImpressions += monthRowImpressions
                prevYearlyRequests += monthRowRequests
                prevYearlyMatchedRequests += monthRowMatchedRequests
                prevYearlyClicks += monthRowClicks
            } else if (rowYear == (dateExtract.dates["today"]?.get("year")?.toInt()!! - 2).toString()) {
                twoYearsAgoAmount += monthRowAmount
            }

            lifetimeAmount += monthRowAmount
            lifetimeImpressions += monthRowImpressions
            lifetimeRequests += monthRowRequests
            lifetimeMatchedRequests += monthRowMatchedRequests
            lifetimeClicks += monthRowClicks
        }

        // Year and lifetime sums are rounded only once, here, so per-row rounding does not add up.
        data["this_year"]?.amount = Math.rint(yearlyAmount * 100) / 100
        data["this_year"]?.impressions = yearlyImpressions
        data["this_year"]?.requests = yearlyRequests
        data["this_year"]?.matchedRequests = yearlyMatchedRequests
        data["this_year"]?.clicks = yearlyClicks
        // this_year is compared with the same span of last year, while last_year below is compared
        // with the whole of the year before it.
        data["this_year"]?.prevAmount = Math.rint(lastYearRangeAmount * 100) / 100
        data["this_year"]?.dateIndex = dateExtract.dates["today"]?.get("year")!!

        data["last_year"]?.amount = Math.rint(prevYearlyAmount * 100) / 100
        data["last_year"]?.impressions = prevYearlyImpressions
        data["last_year"]?.requests = prevYearlyRequests
        data["last_year"]?.matchedRequests = prevYearlyMatchedRequests
        data["last_year"]?.clicks = prevYearlyClicks
        data["last_year"]?.prevAmount = Math.rint(twoYearsAgoAmount * 100) / 100
        data["last_year"]?.dateIndex = (dateExtract.dates["today"]?.get("year")?.toInt()!! - 1).toString()

        data["lifetime"]?.amount = Math.rint(lifetimeAmount * 100) / 100
        data["lifetime"]?.impressions = lifetimeImpressions
        data["lifetime"]?.requests = lifetimeRequests
        data["lifetime"]?.matchedRequests = lifetimeMatchedRequests
        data["lifetime"]?.clicks = lifetimeClicks
        data["lifetime"]?.dateIndex = leastMonth

        // Overwrites today and yesterday only from their own DATE rows. Rows from week_ago and
        // yesterday_week_ago set only prevAmount.
        dayReport.forEach {
            val dayRowAmount = it.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toDouble()!! / 1000000
            val dayRowImpressions = it.metricValues!!.IMPRESSIONS?.integerValue?.toInt()!!
            val dayRowRequests = it.metricValues!!.AD_REQUESTS?.integerValue?.toInt()!!
            val dayRowMatchedRequests = it.metricValues!!.MATCHED_REQUESTS?.integerValue?.toInt()!!
            val dayRowClicks = it.metricValues!!.CLICKS?.integerValue?.toInt()!!
            // A null DATE matches no branch; when takes only the first matching branch.
            when (it.dimensionValues?.DATE?.value) {
                data["today"]?.dateIndex -> {
                    data["today"]?.amount = Math.rint(dayRowAmount * 100) / 100
                    data["today"]?.impressions = dayRowImpressions
                    data["today"]?.requests = dayRowRequests
                    data["today"]?.matchedRequests = dayRowMatchedRequests
                    data["today"]?.clicks = dayRowClicks
                }
                weekAgo -> data["today"]?.prevAmount = Math.rint(dayRowAmount * 100) / 100
                data["yesterday"]?.dateIndex -> {
                    data["yesterday"]?.amount = Math.rint(dayRowAmount * 100) / 100
                    data["yesterday"]?.impressions = dayRowImpressions
                    data["yesterday"]?.requests = dayRowRequests
                    data["yesterday"]?.matchedRequests = dayRowMatchedRequests
                    data["yesterday"]?.clicks = dayRowClicks
                }
                yesterdayWeekAgo -> data["yesterday"]?.prevAmount = Math.rint(dayRowAmount * 100) / 100
            }
            // Integer check: 20240210 in 20240201..20240215 counts. A null DATE throws here even
            // though the when above tolerated it. Each day amount is rounded before it is added.
            if (it.dimensionValues?.DATE?.value?.toInt()!! in lastMonthDateRange[0].toInt()..lastMonthDateRange[1].toInt()) {
                lastMonthRangeAmount += Math.rint(dayRowAmount * 100) / 100
            }
            // Reassigned on every row, so after the loop it holds the full sum; with an empty
            // dayReport it is never set.
            data["this_month"]?.prevAmount = Math.rint(lastMonthRangeAmount * 100) / 100
        }

        // The fixed order is today, yesterday, this month, last month, this year, last year,
        // lifetime. The same list is cached as JSON in gReport, which resetUser clears.
        val orderedReport = listOf(data["today"]!!, data["yesterday"]!!, data["this_month"]!!, data["last_month"]!!, data["this_year"]!!, data["last_year"]!!, data["lifetime"]!!)
        GlobalVariables.gReport = Gson().toJson(orderedReport)

        return orderedReport
    }

    /**
     * Enables or disables the four navigation destinations together.
     */
    fun navigationItems(status: Boolean) {
        GlobalVariables.gNavigationView.menu.findItem(R.id.reportFragment).isEnabled = status
        GlobalVariables.gNavigationView.menu.findItem(R.id.appsFragment).isEnabled = status
        GlobalVariables.gNavigationView.menu.findItem(R.id.paymentsFragment).isEnabled = status
        GlobalVariables.gNavigationView.menu.findItem(R.id.settingsFragment).isEnabled = status
    }

    /**
     * Maps a sort choice to a JSON key-value fragment, e.g. "earnings" gives
     * "metric":"ESTIMATED_EARNINGS"; any other value returns an empty string.
     */
    fun orderAppsString(order: String): String {
        Log.d("SP ------>>","orderAppsString() --> order: $order")
        return when(order) {
            "impressions" -> "\"metric\":\"IMPRESSIONS\""
            "earnings" -> "\"metric\":\"ESTIMATED_EARNINGS\""
            "apps" -> "\"dimension\":\"APP\""
            else -> ""
        }
    }

    /**
     * Hides both ad containers, then asks AppLovinAdsFunctions to remove the banner.
     */
    fun removeBanner(mActivity: Activity) {
        mActivity.findViewById<View>(R.id.middle).visibility = View.GONE
        mActivity.findViewById<View>(R.id.bottom).visibility = View.GONE

        AppLovinAdsFunctions.removeAppLovinBanner()
    }

    /**
     * Clears every cached token, account, report and timestamp held in GlobalVariables for the
     * signed-in user.
     */
    fun resetUser(mContext: Context) {
        Log.d("SP ------>>", "resetUser()")
        // Deletes the file before clearing the account, because its name is built from the account
        // id.
        if (GlobalVariables.gGoogleSignInAccount != null) Utility.deleteFile(mContext, GlobalVariables.gGoogleSignInAccount!!.id + ".png")
        GlobalVariables.gGoogleSignInAccount = null
        GlobalVariables.gAccessToken = ""
        GlobalVariables.gAccessTokenExpires = 0
        GlobalVariables.gServerAuthCode = ""
        GlobalVariables.gRefreshToken = ""
        GlobalVariables.gAccounts = ""
        GlobalVariables.gMainAccount = ""
        GlobalVariables.gReport = ""
        GlobalVariables.gApps = ""
        GlobalVariables.gAppsOrder = ""
        GlobalVariables.gAppsPlatform = ""
        GlobalVariables.gAppsOrderDirection = ""
        GlobalVariables.gPayments = ""
        GlobalVariables.gLastUpdateUnix = 0
        GlobalVariables.gLastUpdatePaymentsUnix = 0
        GlobalVariables.gLastUpdateAppsUnix = 0
    }

    /**
     * Fills an inflated premium layout: it attaches the info pager and tabs, then shows either the
     * active plan or the purchase options, depending on gIsPremium.
     */
    fun showPremiumSheet(layout: View, bottomSheetDialog: BottomSheetDialog, mActivity: Activity, mContext: Context) {
        val pagerLayout = layout.findViewById<LinearLayout>(R.id.zxInfoPager)
        val viewPager = pagerLayout.findViewById<ViewPager2>(R.id.apInfoPager)
        val tabLayout = pagerLayout.findViewById<TabLayout>(R.id.apInfoTabs)

        val adapter = PremiumViewPagerAdapter(mContext)

        viewPager.adapter = adapter

        // Every tab gets the same one-character label, one tab per pager page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = "\u25cf"
        }.attach()

        // Premium users see the active plan and a cancel button. Everyone else sees prices and
        // purchase buttons.
        if (GlobalVariables.gIsPremium) {
            layout.findViewById<LinearLayout>(R.id.apActivePlan).visibility = View.VISIBLE

            layout.findViewById<TextView>(R.id.cancelSubscriptionButton).setOnClickListener({ openSubscriptions(mActivity, it) })
        } else {
            // Products with other plan ids are ignored; if gBillingProducts is null or lacks a
            // plan, that price text keeps its layout value.
            BillingManager.gBillingProducts?.forEach {
                if (it.planId == "month") layout.findViewById<TextView>(R.id.monthlyPlanPrice).text = it.formattedPrice + "/" + mContext.resources.getString(
                    R.string.monthly_plan)
                else if (it.planId == "year") layout.findViewById<TextView>(R.id.yearlyPlanPrice).text = it.formattedPrice + "/" + mContext.resources.getString(
                    R.string.yearly_plan)
            }
            layout.findViewById<LinearLayout>(R.id.apUpgradeButtons).visibility = View.VISIBLE

            layout.findViewById<LinearLayout>(R.id.monthlyPlan).setOnClickListener({ purchaseMonthlyPlan(bottomSheetDialog, it) })
            layout.findViewById<LinearLayout>(R.id.yearlyPlan).setOnClickListener({ purchaseYearlyPlan(bottomSheetDialog, it) })
            layout.findViewById<TextView>(R.id.otherPlansButton).setOnClickListener({ restorePurchases(bottomSheetDialog, mActivity, it) })
        }

        // The policy and terms buttons are wired in both cases.
        layout.findViewById<TextView>(R.id.privacyPolicyButton).setOnClickListener({ openPrivacyPolicy(mActivity, view = it) })
        layout.findViewById<TextView>(R.id.termsOfUseButton).setOnClickListener({ openTermsOfUse(mActivity, view = it) })
    }

    fun showRate(mContext: Context, mActivity: Activity) {
        // Prompts only when the start count is 20, 40, 60 and so on; the greater-than-one check
        // keeps 0 out, since 0 % 20 is 0.
        if (GlobalVariables.gStartCount > 1 && GlobalVariables.gStartCount % 20 == 0) {
            val manager = ReviewManagerFactory.create(mContext);
            val request = manager.requestReviewFlow()
            // Asynchronous; onReviewInfoReceived decides whether the flow is launched.
            request.addOnCompleteListener { request -> onReviewInfoReceived(manager, mActivity, request) }
        }
    }

    /**
     * Takes a freshly built client from index 1 of isGoogleSignedIn, signs out, and leaves cleanup
     * to onSignOutComplete.
     */
    fun signOut(mContext: Context) {
        isGoogleSignedIn(mContext)[1].let { (it as GoogleSignInClient).signOut().addOnCompleteListener { task -> onSignOutComplete(mContext, task) } }
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE broadcasts so placed widgets redraw from current state.
     */
    fun updateWidget(mContext: Context) {
        Log.d("SP ------>>","updateWidget()")

        val appWidgetManager = AppWidgetManager.getInstance(mContext);

        // At API level S and above, the single Widget provider gets one broadcast. Below that,
        // each of the four size-specific providers gets its own. Every intent carries all current
        // instance ids of its provider; with no widgets placed, the id array is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent(mContext, Widget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            mContext,
                            Widget::class.java
                        )
                    )
                )
            }.also { mContext.sendBroadcast(it) }
        } else {
            Intent(mContext, WidgetSmall::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            mContext,
                            WidgetSmall::class.java
                        )
                    )
                )
            }.also { mContext.sendBroadcast(it) }

            Intent(mContext, WidgetMedium::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            mContext,
                            WidgetMedium::class.java
                        )
                    )
                )
            }.also { mContext.sendBroadcast(it) }

            Intent(mContext, WidgetLarge::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            mContext,
                            WidgetLarge::class.java
                        )
                    )
                )
            }.also { mContext.sendBroadcast(it) }

            Intent(mContext, WidgetXLarge::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            mContext,
                            WidgetXLarge::class.java
                        )
                    )
                )
            }.also { mContext.sendBroadcast(it) }
        }
    }

}

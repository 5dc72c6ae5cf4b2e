/*
 * Renders the per-app report rows held in gAppsObject as a list with a totals bar, and lets the
 * user sort by column, filter by platform and pick a reporting period from bottom sheets. Loading
 * starts in startApps, which checks the shared GlobalVariables state and starts only the first
 * missing step: access token, token renewal, main account, then the report itself. Each step runs
 * as a Deferred and is handed to a check function. A load ends in showApps, which draws the rows,
 * commits a pending newPeriod and starts a one-second last-update chronometer, or in showError,
 * which drops the pending period. Both call navigationItems(true), undoing the
 * navigationItems(false) in startApps.
 */
package com.ralmevio.admobstats.fragments

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.databinding.FragmentAppsBinding
import com.ralmevio.admobstats.general.BillingManager
import com.ralmevio.admobstats.general.DateExtract
import com.ralmevio.admobstats.general.GlobalFunctions.navigationItems
import com.ralmevio.admobstats.general.GlobalFunctions.showPremiumSheet
import com.ralmevio.admobstats.general.GlobalFunctions.signOut
import com.ralmevio.admobstats.general.GlobalVariables.gAccessToken
import com.ralmevio.admobstats.general.GlobalVariables.gAccessTokenExpires
import com.ralmevio.admobstats.general.GlobalVariables.gActualUnix
import com.ralmevio.admobstats.general.GlobalVariables.gApps
import com.ralmevio.admobstats.general.GlobalVariables.gAppsDate
import com.ralmevio.admobstats.general.GlobalVariables.gAppsObject
import com.ralmevio.admobstats.general.GlobalVariables.gAppsOrder
import com.ralmevio.admobstats.general.GlobalVariables.gAppsOrderDirection
import com.ralmevio.admobstats.general.GlobalVariables.gAppsPlatform
import com.ralmevio.admobstats.general.GlobalVariables.gGoogleSignInAccount
import com.ralmevio.admobstats.general.GlobalVariables.gIsPremium
import com.ralmevio.admobstats.general.GlobalVariables.gLastUpdateAppsUnix
import com.ralmevio.admobstats.general.GlobalVariables.gMainAccount
import com.ralmevio.admobstats.general.GlobalVariables.gNavigationActual
import com.ralmevio.admobstats.general.GlobalVariables.gNavigationView
import com.ralmevio.admobstats.general.GlobalVariables.gPeriodsStringId
import com.ralmevio.admobstats.general.GlobalVariables.gPlatforms
import com.ralmevio.admobstats.general.GlobalVariables.gPlatformsStringId
import com.ralmevio.admobstats.general.GlobalVariables.gRefreshToken
import com.ralmevio.admobstats.general.GlobalVariables.gServerAuthCode
import com.ralmevio.admobstats.general.GlobalVariables.getPx
import com.ralmevio.admobstats.general.Utility.blinkView
import com.ralmevio.admobstats.general.Utility.colorFromAttr
import com.ralmevio.admobstats.general.Utility.extractFromSeconds
import com.ralmevio.admobstats.general.Utility.firstToUpperCase
import com.ralmevio.admobstats.general.Utility.isOnline
import com.ralmevio.admobstats.general.Utility.numberToCurrency
import com.ralmevio.admobstats.general.Utility.numberToText
import com.ralmevio.admobstats.general.Utility.setMargins
import com.ralmevio.admobstats.general.Utility.setPaddings
import com.ralmevio.admobstats.general.Utility.showBottomSheet
import com.ralmevio.admobstats.general.Utility.showWarning
import com.ralmevio.admobstats.general.Utility.statusBarHeight
import com.ralmevio.admobstats.json.Row
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import kotlin.math.round

class AppsFragment : Fragment() {
    /**
     * Backing field for the view binding; it is set in onCreateView and nulled in onDestroyView,
     * so it is non-null only while the view exists.
     */
    private var _binding: FragmentAppsBinding? = null

    /**
     * Inflater captured in onCreateView and reused by showApps for rows, separators and the totals
     * bar; reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var layInflater: LayoutInflater
    /**
     * Resources cached in onCreate; every string lookup in this class, the chronometer's included,
     * goes through it.
     */
    private lateinit var res: Resources

    /**
     * Main-looper handler that drives the chronometer; startTime replaces it each time and
     * stopTime clears its pending posts.
     */
    private var mHandler: Handler? = null

    /**
     * Throws NullPointerException if used outside the view's lifetime, for example from a callback
     * that fires after onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * Period key picked in the date sheet but not yet confirmed; showApps copies it into gAppsDate
     * only when the new data yields at least one app, and showError resets it to empty.
     */
    var newPeriod = ""

    /**
     * An empty gApps string means there is no cached report, so the list and error panels are
     * hidden behind the spinner while the load chain runs; otherwise the cached rows are drawn at
     * once with no request.
     */
    private fun initApps() {
        Log.d("SP ------>>", "initApps()")
        if (gApps.isEmpty()) {
            binding.layoutError.visibility = View.GONE
            binding.reportSpinner.visibility = View.VISIBLE
            binding.swipeRefreshApps.visibility = View.GONE

            startApps()
        } else {
            showApps()
        }
    }

    private fun initButtons(view: View) {
        // Labels come from the string ids mapped to the current period and platform keys; a key
        // missing from the map leaves the button text null.
        binding.dateButton.text = gPeriodsStringId[gAppsDate]?.let { res.getString(it) }
        binding.platformButton.text = gPlatformsStringId[gAppsPlatform]?.let { res.getString(it) }

        binding.swipeRefreshApps.setOnRefreshListener {
            refreshApps()
        }
        // Sets the refresh indicator's start offset to 0 and its resting position to 37.getPx()
        // from the top of the swipe layout, without scaling.
        binding.swipeRefreshApps.setProgressViewOffset(false, 0, 37.getPx())

        // Retry reruns initApps, so it reloads only while gApps is still empty; with cached data
        // it just redraws.
        binding.retry.setOnClickListener {
            initApps()
        }
        binding.dateButton.setOnClickListener {
            showDateSheetFromButton(view, it)
        }

        binding.platformButton.setOnClickListener {
            showPlatformSheetFromButton(view, it)
        }

        // Each column title makes that column the sort key; the direction is read from
        // gAppsOrderDirection and is not changed here.
        binding.titleEarnings.setOnClickListener {
            changeOrderDirection("earnings")
        }

        binding.titleImpressions.setOnClickListener {
            changeOrderDirection("impressions")
        }

        binding.titleApps.setOnClickListener {
            changeOrderDirection("apps")
        }
    }

    /**
     * Rebuilds the list from scratch: both containers are emptied first, so calling it again after
     * a sort, a filter change or a reload never duplicates rows. The totals and the row count
     * cover only rows that pass the earnings and platform filter.
     */
    internal fun showApps() {
        binding.gridApps.removeAllViews()
        binding.layoutBarApps.removeAllViews()
        // imageId keeps the regenerated id of the first shown row's platform icon, so the post
        // block can later read an icon width; it stays 0 when no row is shown, and the post block
        // runs only when countApps > 0.
        var imageId = 0
        var countApps = 0
        // Earnings accumulate in micros and are divided by 1,000,000 only for display; for
        // example, 1,250,000 + 750,000 micros show as 2.00.
        var earnings = 0.0
        var impressions = 0L

        (layInflater.inflate(R.layout.bar_apps, binding.layoutBarApps, false) as LinearLayout).let { bar ->
            binding.layoutBarApps.addView(bar)

            val valueEarnings = bar.findViewById<TextView>(R.id.ingValue)
            val valueImpressions = bar.findViewById<TextView>(R.id.impValue)
            val valueApps = bar.findViewById<TextView>(R.id.txtValue)

            // A row is kept only if its earnings round to at least one hundredth of a unit and its
            // platform matches the selected filter, or the filter maps to "all". Micros / 10000
            // gives hundredths: 4,000 micros give 0.4, which rounds to 0 and is hidden, while
            // 20,000 give 2.0 and are shown. Because of the !!, a row without an earnings value
            // throws instead of being skipped.
            gAppsObject.forEach { app ->
                if (round(app.metricValues?.ESTIMATED_EARNINGS?.microsValue!!.toDouble() / 10000.0) > 0.0 &&
                    (gPlatforms[gAppsPlatform] == "all" || gPlatforms[gAppsPlatform] == app.dimensionValues?.PLATFORM?.value)
                ) {
                    countApps++

                    if (countApps > 1) {
                        val line = layInflater.inflate(R.layout.horizontal_line, binding.gridApps, false)
                        binding.gridApps.addView(line)
                        line.layoutParams.apply {
                            height = 1.getPx()
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                    earnings += app.metricValues!!.ESTIMATED_EARNINGS!!.microsValue.toDouble()

                    impressions += app.metricValues!!.IMPRESSIONS!!.integerValue.toLong()

                    // An unrecognized or missing platform value falls back to the generic icon
                    // with no tint, since colorLogo is then null and the color filter is skipped.
                    val logo = when (app.dimensionValues?.PLATFORM?.value) {
                        "iOS" -> R.drawable.ic_ios
                        "Android" -> R.drawable.ic_android
                        else -> R.drawable.ic_unknown_os
                    }

                    val colorLogo = when (app.dimensionValues?.PLATFORM?.value) {
                        "iOS" -> R.attr.colorPrimary
                        "Android" -> R.attr.colorAndroid
                        else -> null
                    }

                    layInflater.inflate(
                        R.layout.item_apps,
                        binding.gridApps,
                        false,
                    ).let { item ->
                        binding.gridApps.addView(item)

                        item.findViewById<ImageView>(R.id.imgPlatform).apply {
                            setImageResource(logo)
                            colorLogo?.let {
                                setColorFilter(colorFromAttr(requireContext(), it), PorterDuff.Mode.SRC_IN)
                            }
                            // Every inflated row reuses the same layout ids, so each child gets a
                            // fresh generated id to keep ids unique inside gridApps; later
                            // lookups, such as the one by imageId, must use these new ids.
                            id = View.generateViewId()
                            if (imageId == 0) imageId = id
                        }

                        item.findViewById<LinearLayout>(R.id.layoutAppAdNames).id =
                            View.generateViewId()

                        item.findViewById<TextView>(R.id.appName).apply {
                            id = View.generateViewId()
                            text = app.dimensionValues?.APP?.displayLabel
                        }

                        // AD_UNIT is read with a safe call and FORMAT with !!: a missing ad unit
                        // prints as the text "null", while a missing format throws.
                        val adUnitName = "${app.dimensionValues?.AD_UNIT?.displayLabel}" +
                                " (" + firstToUpperCase(app.dimensionValues!!.FORMAT!!.value) + ")"

                        item.findViewById<TextView>(R.id.adUnitName).apply {
                            id = View.generateViewId()
                            text = adUnitName
                        }

                        // The view with id appIngValue receives the impression count as plain
                        // number text.
                        item.findViewById<TextView>(R.id.appIngValue).apply {
                            id = View.generateViewId()
                            text = numberToText(app.metricValues!!.IMPRESSIONS!!.integerValue.toDouble())
                        }

                        // This view receives the row's earnings converted from micros, e.g.
                        // 3,400,000 micros show as 3.40 with two decimals.
                        item.findViewById<TextView>(R.id.appImpValue).apply {
                            id = View.generateViewId()
                            text = numberToCurrency(app.metricValues!!.ESTIMATED_EARNINGS!!.microsValue.toDouble() / 1000000.0, 2)
                        }
                    }
                }
            }
            // With at least one kept row, the list, totals bar and titles become visible;
            // otherwise the empty-state panel replaces them.
            if (countApps > 0) {
                binding.swipeRefreshApps.visibility = View.VISIBLE
                binding.gridApps.visibility = View.VISIBLE
                binding.layoutBarApps.visibility = View.VISIBLE
                binding.layoutBarTitles.visibility = View.VISIBLE
                binding.layoutNoApps.visibility = View.GONE
                binding.onlyAppsAdRequests.visibility = View.VISIBLE

                valueEarnings.text = numberToCurrency(earnings / 1000000.0, 2)
                valueImpressions.text = numberToText(impressions.toDouble(), 0)

                // The label is chosen by count: 1 gives the app string and 3 give the apps string,
                // lowercased in the device locale.
                val numberApps = if (countApps > 1) R.string.apps else R.string.app
                val apps = res.getString(numberApps)
                valueApps.text = "${numberToText(countApps.toDouble())} ${apps.lowercase(Locale.getDefault())}"

                // Align the list columns with the widths of the totals bar once it has been laid out
                binding.gridApps.post {
                    // Runs after the pending layout pass, so the totals bar and its value views
                    // have measured widths; read earlier, they would still be 0.
                    val maxWidth = binding.layoutBarApps.width
                    val widthEarnings = valueEarnings.width
                    val widthImpressions = valueImpressions.width

                    // The app and ad-name column takes what the totals bar leaves after both
                    // number columns, the icon width and a 20.getPx() gap. For example, a bar of
                    // 1080 with earnings 240, impressions 200, icon 72 and a gap of 60 leaves 508.
                    val widthLayoutApp = maxWidth -
                            widthEarnings - widthImpressions - binding.gridApps.findViewById<ImageView>(
                                imageId
                    ).layoutParams.width - 20.getPx()

                    // Children are matched by tag rather than by id because their ids were
                    // regenerated. Assigning layoutParams back to itself is what requests a new
                    // layout; changing the width on the params object alone does not.
                    binding.gridApps.allViews.forEach { view ->
                        view.apply {
                            when (tag) {
                                "appEarnings" -> {
                                    layoutParams.apply { width = widthEarnings }
                                    layoutParams = layoutParams
                                }

                                "appImpressions" -> {
                                    layoutParams.apply { width = widthImpressions }
                                    layoutParams = layoutParams
                                }

                                "layoutAppAdNames" -> {
                                    layoutParams.apply { width = widthLayoutApp }
                                    layoutParams = layoutParams
                                }
                            }
                        }
                    }
                    // The totals label and the column titles get the same widths, so headers,
                    // totals and rows line up.
                    valueApps.apply {
                        layoutParams.apply { width = widthLayoutApp }
                        layoutParams = layoutParams
                    }
                    binding.titleApps.apply {
                        layoutParams.apply { width = widthLayoutApp }
                        layoutParams = layoutParams
                    }
                    binding.titleImpressions.apply {
                        layoutParams.apply { width = widthImpressions }
                        layoutParams = layoutParams
                    }
                    binding.titleEarnings.apply {
                        layoutParams.apply { width = widthEarnings }
                        layoutParams = layoutParams
                    }
                }

                // The pending period is committed only once data for it has been shown, so the
                // date button changes only after a load that produced rows.
                if (newPeriod.isNotEmpty()) {
                    gAppsDate = newPeriod
                    binding.dateButton.text = gPeriodsStringId[gAppsDate]?.let { res.getString(it) }
                }

                binding.swipeRefreshApps.isRefreshing = false
                binding.reportSpinner.visibility = View.GONE
                binding.swipeRefreshApps.visibility = View.VISIBLE
                binding.layoutError.visibility = View.GONE

                // Restarts the last-update chronometer; startTime stops any earlier chain first.
                startTime()
            } else {
                // In the empty case newPeriod is left as it is and the chronometer is not
                // restarted.
                binding.gridApps.visibility = View.GONE
                binding.layoutBarApps.visibility = View.GONE
                binding.layoutBarTitles.visibility = View.GONE
                binding.swipeRefreshApps.isRefreshing = false
                binding.reportSpinner.visibility = View.GONE
                binding.swipeRefreshApps.visibility = View.VISIBLE
                binding.layoutNoApps.visibility = View.VISIBLE
                binding.onlyAppsAdRequests.visibility = View.GONE
            }
        }
        // Runs after either branch, so any load that ends here calls navigationItems(true),
        // matching the navigationItems(false) in startApps.
        navigationItems(true)
    }

    /**
     * Returns a new sorted list and leaves the input untouched. Any gAppsOrder other than "apps"
     * or "impressions" sorts by earnings, and any direction other than "ASCENDING" sorts
     * descending. Rows with a null key come first when ascending and last when descending, because
     * compareValues treats null as smallest; app names compare as case-sensitive strings.
     */
    internal fun orderApps(apps: List<Row>): List<Row> {
        return when (gAppsOrder) {
            "apps" -> {
                if (gAppsOrderDirection == "ASCENDING") apps.sortedBy { it.dimensionValues?.APP?.displayLabel }
                else apps.sortedByDescending { it.dimensionValues?.APP?.displayLabel }
            }

            "impressions" -> {
                if (gAppsOrderDirection == "ASCENDING") apps.sortedBy { it.metricValues?.IMPRESSIONS?.integerValue?.toLong() }
                else apps.sortedByDescending { it.metricValues?.IMPRESSIONS?.integerValue?.toLong() }
            }

            else -> {
                if (gAppsOrderDirection == "ASCENDING") apps.sortedBy { it.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toDouble() }
                else apps.sortedByDescending { it.metricValues?.ESTIMATED_EARNINGS?.microsValue?.toDouble() }
            }
        }
    }

    /**
     * Pull-to-refresh is limited to one request per 60 seconds. With a last update at 1,000 and a
     * clock of 1,045 the gap is 45, so the label blinks three times and the spinner stops without
     * a load.
     */
    private fun refreshApps() {
        // Only make an API call if at least a minute has passed since the last update
        if (gActualUnix - gLastUpdateAppsUnix < 60) {
            blinkView(binding.lastUpdateApps, 3)
            binding.swipeRefreshApps.isRefreshing = false
        } else startApps()
    }

    /**
     * Builds the report range for a period key as "start" and "end" maps of day, month and year
     * strings taken from DateExtract. An unknown key returns an empty map, and a missing
     * DateExtract entry throws through !!.
     */
    internal fun calculateAppDates(period: String): MutableMap<String, MutableMap<String, String>> {
        val dateExtract = DateExtract()
        return when (period) {
            "yesterday" -> {
                // For yesterday and today, start and end are the same map instance, so a change to
                // one also shows in the other.
                val yesterday = dateExtract.dates["yesterday"]!!
                mutableMapOf(
                    "start" to yesterday,
                    "end" to yesterday,
                )
            }

            "today" -> {
                val today = dateExtract.dates["today"]!!
                mutableMapOf(
                    "start" to today,
                    "end" to today,
                )
            }

            "this_month" -> {
                // This month runs from day 1 of the current month to today; last month runs from
                // day 1 to the lastDayOfMonth entry of the month_ago date.
                mutableMapOf(
                    "start" to mutableMapOf(
                        "day" to "1",
                        "month" to dateExtract.dates["today"]?.get("month")!!,
                        "year" to dateExtract.dates["today"]?.get("year")!!,
                    ),
                    "end" to dateExtract.dates["today"]!!,
                )
            }

            "last_month" -> {
                mutableMapOf(
                    "start" to mutableMapOf(
                        "day" to "1",
                        "month" to dateExtract.dates["month_ago"]?.get("month")!!,
                        "year" to dateExtract.dates["month_ago"]?.get("year")!!,
                    ),
                    "end" to mutableMapOf(
                        "day" to dateExtract.dates["month_ago"]?.get("lastDayOfMonth")!!,
                        "month" to dateExtract.dates["month_ago"]?.get("month")!!,
                        "year" to dateExtract.dates["month_ago"]?.get("year")!!,
                    ),
                )
            }

            "this_year" -> {
                // This year ends on 31 December of the current year, past today; last year uses
                // the current year minus one for both ends.
                mutableMapOf(
                    "start" to mutableMapOf(
                        "day" to "1",
                        "month" to "1",
                        "year" to dateExtract.dates["today"]?.get("year")!!,
                    ),
                    "end" to mutableMapOf(
                        "day" to "31",
                        "month" to "12",
                        "year" to dateExtract.dates["today"]?.get("year")!!,
                    ),
                )
            }

            "last_7_days" -> {
                // Rolling ranges start at the week_ago or thirty_days_ago entry and end yesterday,
                // so today's partial figures are left out.
                mutableMapOf(
                    "start" to mutableMapOf(
                        "day" to dateExtract.dates["week_ago"]?.get("day")!!,
                        "month" to dateExtract.dates["week_ago"]?.get("month")!!,
                        "year" to dateExtract.dates["week_ago"]?.get("year")!!,
                    ),
                    "end" to dateExtract.dates["yesterday"]!!,
                )
            }

            "last_30_days" -> {
                mutableMapOf(
                    "start" to mutableMapOf(
                        "day" to dateExtract.dates["thirty_days_ago"]?.get("day")!!,
                        "month" to dateExtract.dates["thirty_days_ago"]?.get("month")!!,
                        "year" to dateExtract.dates["thirty_days_ago"]?.get("year")!!,
                    ),
                    "end" to dateExtract.dates["yesterday"]!!,
                )
            }

            "last_year" -> {
                mutableMapOf(
                    "start" to mutableMapOf(
                        "day" to "1",
                        "month" to "1",
                        "year" to "${dateExtract.dates["today"]?.get("year")!!.toInt() - 1}",
                    ),
                    "end" to mutableMapOf(
                        "day" to "31",
                        "month" to "12",
                        "year" to "${dateExtract.dates["today"]?.get("year")!!.toInt() - 1}",
                    ),
                )
            }

            "lifetime" -> {
                // Lifetime starts at the fixed year below and ends today.
                val today = dateExtract.dates["today"]!!
                mutableMapOf(
                    "start" to mutableMapOf(
                        "day" to "1",
                        "month" to "1",
                        "year" to "1970",
                    ),
                    "end" to today,
                )
            }

            else -> {
                mutableMapOf()
            }
        }
    }

    /**
     * Starts the fetch as a Deferred in the view's lifecycle scope and hands it to
     * accessTokenCheck in a second coroutine; both are cancelled when the view is destroyed.
     */
    private fun accessToken() {
        val scope = viewLifecycleOwner.lifecycleScope
        val result = scope.async { AccessTokenFetcher() }
        scope.launch {
            accessTokenCheck(result)
        }
    }

    private fun newAccessToken() {
        val scope = viewLifecycleOwner.lifecycleScope
        val result = scope.async { NewAccessTokenFetcher() }
        scope.launch {
            // Same pattern as accessToken, but this check also receives the fragment itself.
            AppsNewAccessTokenCheck(result, this@AppsFragment)
        }
    }

    /**
     * Runs requestAppsReport on the IO dispatcher and suspends the caller until it returns. The
     * coroutine uses a new standalone scope instead of the view's lifecycle scope, so destroying
     * the view does not cancel it.
     */
    internal suspend fun requestApps(): Boolean {
        Log.d("SP ------>>", "requestApps()")
        return CoroutineScope(Dispatchers.Main).async(Dispatchers.IO) {
            requestAppsReport()
        }.await()
    }

    /**
     * Fetches the accounts as a Deferred and passes it to accountsCheck, both in the view's
     * lifecycle scope.
     */
    internal fun accounts() {
        val scope = viewLifecycleOwner.lifecycleScope
        val result = scope.async { AccountsFetcher() }
        scope.launch {
            accountsCheck(result)
        }
    }

    /**
     * Starts appsRequest as a Deferred and passes it to appsCheck, both in the view's lifecycle
     * scope.
     */
    internal fun apps() {
        val scope = viewLifecycleOwner.lifecycleScope
        val result = scope.async { appsRequest() }
        scope.launch {
            appsCheck(result)
        }
    }

    /**
     * Picks the first missing prerequisite and starts only that step. Navigation stays off until
     * showApps or showError calls navigationItems(true).
     */
    private fun startApps() {
        Log.d("SP ------>>", "startApps()")
        navigationItems(false)

        when {
            (gAccessToken.isEmpty()) -> {
                accessToken()
            }

            // The token is renewed 10 seconds before it expires: with an expiry of 5,000, a clock
            // of 4,990 already triggers renewal. Without a refresh token the user is signed out
            // instead.
            gActualUnix >= (gAccessTokenExpires - 10) -> {
                Log.d("SP ------>>", "startApps() --> Requesting new Token")
                if (gRefreshToken.isEmpty()) signOut(requireContext())
                else newAccessToken()
            }

            (gMainAccount.isEmpty()) -> {
                // The access token is still valid but no main account is known yet, so the
                // accounts are fetched first.
                accounts()
            }

            else -> {
                // Every prerequisite is present, so the report itself is requested.
                apps()
            }
        }
    }

    /**
     * Ends a failed load: it logs the error, shows a message and restores the idle state. The
     * error detail goes only to the log; the user sees no_network when offline, no_data when an
     * errorType is given, and standard_error otherwise.
     */
    internal fun showError(where: String, error: Any? = null, errorType: String? = null) {
        val errorMessage = if (error == null) "" else ": $error"
        val message = if (isOnline(requireContext())) {
            if (errorType != null) res.getString(R.string.no_data)
            else res.getString(R.string.standard_error)
        } else res.getString(R.string.no_network)
        Log.e("SP ------>>", "$where --> ERROR$errorMessage -- $message")

        // Moves to the main thread because callers may run on a background dispatcher, as
        // requestApps does, and the view changes below must happen on the UI thread.
        requireActivity().runOnUiThread {
            binding.swipeRefreshApps.isRefreshing = false
            binding.reportSpinner.visibility = View.GONE
            Snackbar.make(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.AppErrorTextViewStyle
                ),
                requireView(),
                message,
                Snackbar.LENGTH_SHORT,
            ).apply {
                view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    gravity = Gravity.CENTER_VERTICAL
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    setTypeface(typeface, Typeface.BOLD)
                    compoundDrawablePadding = 20.getPx()

                    var drawable = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_error_48
                    )
                    // The drawable is wrapped for tinting and given explicit 30.getPx() square
                    // bounds, because setCompoundDrawables draws with the drawable's own bounds
                    // and shows nothing without them.
                    drawable = DrawableCompat.wrap(drawable!!)
                    DrawableCompat.setTint(drawable, Color.WHITE)
                    drawable.setBounds(0, 0, 30.getPx(), 30.getPx())
                    setCompoundDrawables(drawable, null, null, null)
                }
                setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                setTextColor(Color.WHITE)
                // Positions the snackbar relative to the guideline instead of the bottom edge of
                // the screen.
                anchorView = binding.centerHorizontalGuideline
                show()
            }

        }
        // Drops the pending period, so a later successful showApps does not commit a period whose
        // load failed.
        if (newPeriod.isNotEmpty()) newPeriod = ""
        navigationItems(true)
    }

    /**
     * Fills the sheet's listOfItems with one TextView per key in gPlatforms, in the map's
     * iteration order. The checked or unchecked style is applied through a ContextThemeWrapper
     * because the TextView takes its style from the context it is built with.
     */
    private fun showPlatformSheet(view: View, dialog: BottomSheetDialog) {
        val platforms = view.findViewById<LinearLayout>(R.id.listOfItems)
        for ((platform, _) in gPlatforms) {
            val checked =
                if (platform == gAppsPlatform) R.style.CheckedSheetItemTextViewStyle
                else R.style.UncheckedSheetItemTextViewStyle
            // The name is null when the key has no string id; it is passed on and becomes the
            // button text as it is.
            val name = gPlatformsStringId[platform]?.let { res.getString(it) }
            platforms.addView(
                TextView(
                    ContextThemeWrapper(requireActivity(), checked)
                ).apply {
                    text = name
                    setOnClickListener {
                        selectPlatform(platform, name, dialog, it)
                    }
                }
            )
        }
    }

    /**
     * Builds one row per entry in gPlatformsStringId's period counterpart, gPeriodsStringId,
     * marking gAppsDate as checked; each value is a string resource id.
     */
    private fun showDateSheet(view: View, dialog: BottomSheetDialog) {
        val dates = view.findViewById<LinearLayout>(R.id.listOfItems)
        for ((date, value) in gPeriodsStringId) {
            val checked = if (date == gAppsDate) R.style.CheckedSheetItemTextViewStyle
            else R.style.UncheckedSheetItemTextViewStyle

            dates.addView(
                TextView(ContextThemeWrapper(requireActivity(), checked)).apply {
                    text = res.getString(value)
                    setOnClickListener {
                        selectDate(date, dialog, it)
                    }
                }
            )
        }
    }

    /**
     * Platform filtering happens in showApps on the cached rows, so a change only redraws, with no
     * request; picking the current platform just closes the sheet.
     */
    private fun selectPlatform(
        platform: String,
        name: String?,
        dialog: BottomSheetDialog,
        view: View,
    ) {
        if (platform != gAppsPlatform) {
            gAppsPlatform = platform
            binding.platformButton.text = name
            dialog.dismiss()
            showApps()
        } else dialog.dismiss()
    }

    /**
     * A new period needs new data: it is kept in newPeriod rather than gAppsDate, the refresh
     * spinner is shown and the load chain restarts. gAppsDate changes only when showApps succeeds.
     */
    private fun selectDate(
        date: String,
        dialog: BottomSheetDialog,
        view: View,
    ) {
        if (date != gAppsDate) {
            newPeriod = date
            binding.swipeRefreshApps.isRefreshing = true
            startApps()
        }
        dialog.dismiss()
    }

    /**
     * Updates the header highlight first, then sorts gAppsObject and stores the sorted rows as
     * JSON in gApps before redrawing.
     */
    private fun changeOrderDirection(type: String) {
        gAppsOrder = type
        setOrderDirection()
        val order = orderApps(gAppsObject)
        gApps = Gson().toJson(order)
        showApps()
    }

    /**
     * Returns all three column headers to the default text color and hides every direction arrow,
     * so only one column looks active after setOrderDirection.
     */
    private fun resetOrderDirection() {
        val items = listOf(
            binding.titleEarningsTxt,
            binding.titleImpressionsTxt,
            binding.titleAppsTxt
        )
        val directions = listOf(
            binding.directionEarnings,
            binding.directionImpressions,
            binding.directionApps
        )
        val color = colorFromAttr(
            requireContext(),
            R.attr.colorTextView
        )

        items.forEach { item ->
            item.setTextColor(color)
        }

        directions.forEach { direction ->
            direction.visibility = View.GONE
        }
    }

    /**
     * Highlights the header of the current sort column and shows its arrow. An unknown key counts
     * as earnings and an unknown direction gets the ascending icon. The reset must run before the
     * highlight, or it would undo it.
     */
    private fun setOrderDirection() {
        val item = when (gAppsOrder) {
            "apps" -> binding.titleAppsTxt
            "impressions" -> binding.titleImpressionsTxt
            else -> binding.titleEarningsTxt
        }
        val direction = when (gAppsOrder) {
            "apps" -> binding.directionApps
            "impressions" -> binding.directionImpressions
            else -> binding.directionEarnings
        }
        val icon = when (gAppsOrderDirection) {
            "ASCENDING" -> R.drawable.ic_sort_ascending
            "DESCENDING" -> R.drawable.ic_sort_descending
            else -> R.drawable.ic_sort_ascending
        }
        val color = colorFromAttr(
            requireContext(),
            R.attr.colorPrimary
        )

        resetOrderDirection()

        item.setTextColor(color)
        direction.apply {
            setImageResource(icon)
            visibility = View.VISIBLE
        }
    }

    /**
     * With billing ready, the premium sheet is inflated against the container for its layout
     * params, left unattached, then shown; otherwise a warning with a close button says billing
     * isn't supported.
     */
    private fun showPremiumOrWarning(container: View) {
        if (BillingManager.gIsBillingReady) {
            val bsPremiumView = layoutInflater.inflate(
                R.layout.bottom_sheet_premium,
                container as ViewGroup,
                false,
            )
            showPremiumSheet(
                bsPremiumView,
                showBottomSheet(bsPremiumView, requireActivity()),
                requireActivity(),
                requireContext(),
            )
        } else {
            val title = res.getString(R.string.no_billing_support_title)
            val description = res.getString(R.string.no_billing_support_description)

            showWarning(requireActivity(), title, description, null, R.string.close)
        }
    }

    /**
     * The view passed in must be a ViewGroup, since it is cast for inflation; the sheet is
     * inflated unattached and filled only after showBottomSheet returns its dialog.
     */
    private fun showDateSheetFromButton(view: View, button: View) {
        val bsDateView = layoutInflater.inflate(
            R.layout.bottom_sheet_simple_sheet,
            view as ViewGroup,
            false,
        )
        showDateSheet(
            bsDateView,
            showBottomSheet(bsDateView, requireActivity()),
        )
    }

    private fun showPlatformSheetFromButton(view: View, button: View) {
        val bsPlatformView = layoutInflater.inflate(
            R.layout.bottom_sheet_simple_sheet,
            view as ViewGroup,
            false,
        )
        showPlatformSheet(
            bsPlatformView,
            showBottomSheet(bsPlatformView, requireActivity()),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resources are cached here, before any view work, and the host must be an
        // AppCompatActivity with a support action bar, or the cast or the !! on the next lines
        // throws.
        res = requireContext().resources
        activity?.setTheme(R.style.AppMode)
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppsBinding.inflate(inflater, container, false)
        // Kept for showApps, which inflates rows long after onCreateView returns.
        layInflater = inflater
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gNavigationActual = R.id.appsFragment
        val statusBar = statusBarHeight
        // Top padding and margin equal to the status bar height keep the content clear of it.
        binding.layoutApps.setPaddings(top = statusBar)
        binding.layoutPreviewApps.setMargins(top = statusBar)

        // Only premium users get the live list; others see the preview with a button that opens
        // the premium sheet or a billing warning.
        if (gIsPremium) {
            binding.swipeRefreshApps.visibility = View.VISIBLE
            binding.scrollPreviewApps.visibility = View.GONE
            initButtons(view)
            setOrderDirection()

            when {
                // A signed-in account with a server auth code or an access token can load. Signed
                // in with neither, the user is signed out. With no account, the settings
                // destination is opened.
                gGoogleSignInAccount != null &&
                        (gServerAuthCode != "" || gAccessToken != "") -> {
                    initApps()
                }

                gGoogleSignInAccount != null &&
                        gServerAuthCode == "" &&
                        gAccessToken == "" -> {
                    signOut(requireContext())
                }

                else -> {
                    gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
                }
            }
        } else {
            binding.swipeRefreshApps.visibility = View.GONE
            binding.scrollPreviewApps.visibility = View.VISIBLE
            binding.premiumAccount.setOnClickListener {
                showPremiumOrWarning(view)
            }
        }
    }

    /**
     * Stopping the chronometer matters because its runnable writes to binding, which throws once
     * _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        stopTime()
    }

    // Updates the "last update" label every second
    private val chronometer: Runnable = object : Runnable {
        // Formats the time since gLastUpdateAppsUnix from the hours and minutes in
        // extractFromSeconds' map. Under an hour it shows "< 1" below 60 seconds, else the
        // minutes. From an hour on, a whole single hour uses the hour word and whole hours the
        // plural. More than one hour plus minutes uses hours_with_minutes, and exactly one hour
        // plus minutes keeps the initial hour word. For example, hours 2 and minutes 5 give
        // last_update 2 hours_with_minutes 5 minute.
        override fun run() {
            try {
                val dif = gActualUnix - gLastUpdateAppsUnix
                val time = extractFromSeconds(dif.toInt())
                val lastUpdate = res.getString(R.string.last_update)
                val minute = res.getString(R.string.minute)
                var hoursWord = res.getString(R.string.hour)
                val hoursWithMinutes = res.getString(R.string.hours_with_minutes)
                val hour = res.getString(R.string.hour)
                val hours = res.getString(R.string.hours)
                val lastUpdateText = when {
                    time["hours"]!! == 0 -> {
                        val min = when {
                            dif < 60 -> "< 1"
                            else -> time["minutes"]!!.toString()
                        }
                        "$lastUpdate $min $minute"
                    }

                    else -> {
                        when {
                            time["minutes"]!! == 0 && time["hours"]!! == 1 -> {
                                hoursWord = hour
                            }

                            time["minutes"]!! == 0 -> {
                                hoursWord = hours
                            }

                            time["hours"]!! != 1 -> {
                                hoursWord = hoursWithMinutes
                            }
                        }
                        val min = when (time["minutes"]!! == 0) {
                            true -> ""
                            else -> "${time["minutes"]!!} $minute"
                        }
                        "$lastUpdate ${time["hours"]!!} $hoursWord $min"
                    }
                }
                binding.lastUpdateApps.text = lastUpdateText
            } finally {
                // The next tick is scheduled in finally, so the ticking goes on even if building
                // the text throws; startTime must have set mHandler before run is first called.
                mHandler!!.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Stopping first keeps repeated showApps calls from stacking parallel one-second chains; the
     * first tick runs at once, not after a delay.
     */
    private fun startTime() {
        stopTime()
        mHandler = Handler(Looper.getMainLooper())
        chronometer.run()
    }

    /**
     * Removes pending ticks from the current handler; it does nothing before the first startTime.
     */
    private fun stopTime() {
        mHandler?.removeCallbacks(chronometer)
    }
}

/*
 * Shows an earnings summary in seven period cards and keeps it fresh against the network. On view
 * creation it either renders the cached report or starts a chain that gets an access token, then
 * an account, then the report. Each step runs as a deferred request whose result is passed to a
 * handler. Data and timestamps live in shared global variables, so this screen and other code read
 * and write the same report. A per-second main-thread runnable rewrites the "last update" label,
 * and a swipe, a retry button or a card tap drive the other paths.
 */
package com.ralmevio.admobstats.fragments

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.ralmevio.admobstats.MainApplication
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.databinding.FragmentReportBinding
import com.ralmevio.admobstats.general.BillingManager.Companion.gIsBillingReady
import com.ralmevio.admobstats.general.GlobalFunctions.makeReport
import com.ralmevio.admobstats.general.GlobalFunctions.navigationItems
import com.ralmevio.admobstats.general.GlobalFunctions.showPremiumSheet
import com.ralmevio.admobstats.general.GlobalFunctions.signOut
import com.ralmevio.admobstats.general.GlobalFunctions.updateWidget
import com.ralmevio.admobstats.general.GlobalVariables.gAccessToken
import com.ralmevio.admobstats.general.GlobalVariables.gAccessTokenExpires
import com.ralmevio.admobstats.general.GlobalVariables.gActualUnix
import com.ralmevio.admobstats.general.GlobalVariables.gGoogleSignInAccount
import com.ralmevio.admobstats.general.GlobalVariables.gIsPremium
import com.ralmevio.admobstats.general.GlobalVariables.gLastUpdatePaymentsUnix
import com.ralmevio.admobstats.general.GlobalVariables.gLastUpdateShowUnix
import com.ralmevio.admobstats.general.GlobalVariables.gLastUpdateUnix
import com.ralmevio.admobstats.general.GlobalVariables.gMainAccount
import com.ralmevio.admobstats.general.GlobalVariables.gNavigationActual
import com.ralmevio.admobstats.general.GlobalVariables.gPayments
import com.ralmevio.admobstats.general.GlobalVariables.gPeriodsStringId
import com.ralmevio.admobstats.general.GlobalVariables.gRefreshToken
import com.ralmevio.admobstats.general.GlobalVariables.gReport
import com.ralmevio.admobstats.general.GlobalVariables.gReportObject
import com.ralmevio.admobstats.general.GlobalVariables.gServerAuthCode
import com.ralmevio.admobstats.general.GlobalVariables.getPx
import com.ralmevio.admobstats.general.Utility.blinkView
import com.ralmevio.admobstats.general.Utility.colorFromAttr
import com.ralmevio.admobstats.general.Utility.extractFromSeconds
import com.ralmevio.admobstats.general.Utility.isOnline
import com.ralmevio.admobstats.general.Utility.setPaddings
import com.ralmevio.admobstats.general.Utility.showBottomSheet
import com.ralmevio.admobstats.general.Utility.showWarning
import com.ralmevio.admobstats.general.Utility.statusBarHeight
import com.ralmevio.admobstats.json.Row
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async

class ReportFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws if any view code
     * runs outside that window.
     */
    private var _binding: FragmentReportBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in initChronometerVar, which must run before startTime or the lateinit access
     * throws.
     */
    private lateinit var chronometer: Runnable
    /**
     * Null until startTime first runs; the runnable reschedules itself through this handler.
     */
    private var mHandler: Handler? = null

    /**
     * Cached in onCreate so the label runnable and error paths can read strings without asking the
     * context each time.
     */
    private lateinit var res: Resources


    /**
     * The cast throws if the host is not an AppCompatActivity, and supportActionBar!! throws if
     * that activity has no action bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        res = requireContext().resources
        activity?.setTheme(R.style.AppTheme)
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }


    /**
     * With no cached report, hides the error and list and shows only the spinner before fetching;
     * otherwise it renders the cache without any request.
     */
    private fun initReport() {
        Log.d("SP ------>>", "initReport()")
        if (gReport.isEmpty()) {
            binding.layoutError.visibility = View.GONE
            binding.reportSpinner.visibility = View.VISIBLE
            binding.reportSwipeRefresh.visibility = View.GONE
            requestReport()
        } else {
            showReport()
        }
    }


    /**
     * Navigation is disabled here and re-enabled by showReport or showError, so every path that
     * starts here must end in one of them. The checks run in order: token, expiry, account,
     * report, so a report is requested only once a live token and an account exist.
     */
    private fun requestReport() {
        Log.d("SP ------>>", "requestReport()")
        navigationItems(false)
        when {
            gAccessToken.isEmpty() -> accessToken()
            // A token is treated as expired 10 seconds early: with gAccessTokenExpires at 1000,
            // any time from 990 on asks for a new one. Without a refresh token the only way out is
            // to sign out.
            gActualUnix >= (gAccessTokenExpires - 10) -> {
                Log.d("SP ------>>", "requestReport() --> Requesting new Token")
                if (gRefreshToken.isNotEmpty()) newAccessToken() else signOut(requireContext())
            }
            gMainAccount.isEmpty() -> accounts()
            else -> report()
        }
    }


    /**
     * Both coroutines use the view lifecycle scope, so they are cancelled when the view is
     * destroyed. The handler gets the deferred and this fragment so it can call back into it.
     */
    private fun accessToken() {
        val scope = viewLifecycleOwner.lifecycleScope
        val accessToken: Deferred<Boolean> = scope.async { AccessTokenRequest().request() }
        scope.launch { AccessTokenHandler(accessToken, this@ReportFragment).handle() }
    }


    private fun newAccessToken() {
        val scope = viewLifecycleOwner.lifecycleScope
        val newAccessToken: Deferred<List<Any>> = scope.async { NewAccessTokenRequester()() }
        scope.launch { handleNewAccessToken(newAccessToken) }
    }


    /**
     * Internal so other classes in the module, such as the handlers given this fragment, can call
     * it.
     */
    internal fun accounts() {
        val scope = viewLifecycleOwner.lifecycleScope
        val accounts: Deferred<Boolean> = scope.async { AccountsRequest().request() }
        scope.launch { AccountsHandler(accounts, this@ReportFragment).handle() }
    }


    /**
     * Both requests start before the collector launches, so they run at the same time and the
     * collector receives both results together.
     */
    internal fun report() {
        Log.d("SP ------>>", "report()")
        val scope = viewLifecycleOwner.lifecycleScope
        val monthsReport: Deferred<List<Row>?> = scope.async { MonthsReportRequest() }
        val daysReport: Deferred<List<Row>?> = scope.async { DaysReportRequest() }
        scope.launch { ReportResultCollector(this@ReportFragment, monthsReport, daysReport)() }

        // Payments are refreshed when missing or older than 12 hours
        if (gPayments.isEmpty() || ((gActualUnix - gLastUpdatePaymentsUnix) >= 43200)) {
            // This scope is not tied to the view lifecycle, so the payments request keeps running
            // after the view is destroyed. Nothing here waits on it, so the report can be shown
            // before it finishes.
            val paymentsScope = CoroutineScope(Dispatchers.Main)
            val payments: Deferred<Boolean> = paymentsScope.async { PaymentsRequest() }
            paymentsScope.launch { PaymentsNotifier(payments)() }
        }
    }


    /**
     * A null list from either request counts as failure, and nothing from the other list is used.
     */
    fun reportResult(monthsReport: List<Row>?, daysReport: List<Row>?) {
        Log.d("SP ------>>", "report() --> monthsReport: $monthsReport")
        Log.d("SP ------>>", "report() --> daysReport: $daysReport")

        if ((monthsReport == null) || (daysReport == null)) {
            showError("reportResult()")
            // Only when there is no earlier report does the error layout replace the screen;
            // otherwise the old figures stay visible under the snackbar. Connectivity picks which
            // of the two messages shows.
            if (gReport.isEmpty()) {
                binding.reportSpinner.visibility = View.GONE
                binding.reportSwipeRefresh.visibility = View.GONE
                binding.layoutError.visibility = View.VISIBLE
                binding.errorInternet.visibility = if (isOnline(MainApplication.applicationContext())) View.GONE else View.VISIBLE
                binding.errorTryLater.visibility = if (isOnline(MainApplication.applicationContext())) View.VISIBLE else View.GONE
            }
        } else {
            makeReport(monthsReport, daysReport)
            // The timestamp is set before showReport, which copies it into gLastUpdateShowUnix and
            // restarts the label from zero elapsed time.
            gLastUpdateUnix = gActualUnix
            showReport()
            updateWidget(requireContext())
        }

    }


    /**
     * The root view is passed through so showDetails can use it as the parent when inflating the
     * sheet.
     */
    private fun initClickDetails(view: View) {
        binding.todayCard.setOnClickListener { todayCardDetails(view, it) }
        binding.yesterdayCard.setOnClickListener { yesterdayCardDetails(view, it) }
        binding.thisMonthCard.setOnClickListener { thisMonthCardDetails(view, it) }
        binding.lastMonthCard.setOnClickListener { lastMonthCardDetails(view, it) }
        binding.thisYearCard.setOnClickListener { thisYearCardDetails(view, it) }
        binding.lastYearCard.setOnClickListener { lastYearCardDetails(view, it) }
        binding.lifetimeCard.setOnClickListener { lifetimeCardDetails(view, it) }
    }


    private fun showReport() {
        Log.d("SP ------>>", "showReport()")

        // Keys must match each report item's title, since the lookup below uses !! and throws on
        // an unknown title. Lifetime has no compare or triangle entries, so it only renders while
        // its compareText is empty.
        val scopeDetails = mapOf<String, Map<String, View>>(
            "today" to mapOf("amount" to binding.todayAmount, "compare" to binding.todayCompare, "triangle" to binding.todayTriangle),
            "yesterday" to mapOf("amount" to binding.yesterdayAmount, "compare" to binding.yesterdayCompare, "triangle" to binding.yesterdayTriangle),
            "this_month" to mapOf("amount" to binding.thisMonthAmount, "compare" to binding.thisMonthCompare, "triangle" to binding.thisMonthTriangle),
            "last_month" to mapOf("amount" to binding.lastMonthAmount, "compare" to binding.lastMonthCompare, "triangle" to binding.lastMonthTriangle),
            "this_year" to mapOf("amount" to binding.thisYearAmount, "compare" to binding.thisYearCompare, "triangle" to binding.thisYearTriangle),
            "last_year" to mapOf("amount" to binding.lastYearAmount, "compare" to binding.lastYearCompare, "triangle" to binding.lastYearTriangle),
            "lifetime" to mapOf("amount" to binding.lifetimeAmount)
        )

        for (reportItem in gReportObject) {
            val reportItemTitle = "${reportItem.title}"
            val itemViews = scopeDetails[reportItemTitle]!!
            (itemViews["amount"] as TextView).text = reportItem.amountText

            if (reportItem.compareText.isNotEmpty()) {

                val tvCompare = (itemViews["compare"] as TextView)
                val ivTriangle = (itemViews["triangle"] as ImageView)
                val drawable: Drawable?

                tvCompare.text = reportItem.compareText
                var trianglePosColor = 0
                var triangleNegColor = 0

                // The today card uses the container colour variants and every other card the plain
                // ones; a drop gets the error colours and a down triangle, a rise the tertiary
                // colours and an up triangle.
                if (reportItem.isDifNegative) {
                    if (reportItemTitle == "today") {
                        triangleNegColor = colorFromAttr(requireContext(), R.attr.colorErrorContainer)
                    } else {
                        triangleNegColor = colorFromAttr(requireContext(), R.attr.colorError)
                    }
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_triangle_down)
                    drawable?.setTint(triangleNegColor)
                    ivTriangle.setImageDrawable(drawable)
                    tvCompare.setTextColor(triangleNegColor)
                } else {
                    if (reportItemTitle == "today") {
                        trianglePosColor = colorFromAttr(requireContext(), R.attr.colorTertiaryContainer)
                    } else {
                        trianglePosColor = colorFromAttr(requireContext(), R.attr.colorTertiary)
                    }
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_triangle_up)
                    drawable?.setTint(trianglePosColor)
                    ivTriangle.setImageDrawable(drawable)
                    tvCompare.setTextColor(trianglePosColor)
                }
            }
        }

        // Clears both loading indicators, reveals the list and restarts the label timer. It then
        // marks this update as shown so onResume does not draw it again.
        binding.reportSwipeRefresh.isRefreshing = false
        binding.reportSpinner.visibility = View.GONE
        binding.reportSwipeRefresh.visibility = View.VISIBLE
        binding.layoutError.visibility = View.GONE
        startTime()
        gLastUpdateShowUnix = gLastUpdateUnix
        navigationItems(true)
    }


    /**
     * Removing the old callback first keeps two label loops from running at once. run() draws the
     * label at once and schedules the next tick.
     */
    private fun startTime() {
        stopTime()
        mHandler = Handler(Looper.getMainLooper())
        chronometer.run()
    }


    /**
     * Removes only callbacks posted through the current handler.
     */
    private fun stopTime() {
        mHandler?.removeCallbacks(chronometer)
    }


    // Refreshes the "last update" label once per second
    private fun initChronometerVar() {
        // The finally block reschedules even when the body throws, so the loop runs until stopTime
        // removes it.
        chronometer = object : Runnable {
            override fun run() {
                try {
                    val dif = (gActualUnix - gLastUpdateUnix)
                    val lastUpdateMap = extractFromSeconds(dif.toInt())
                    var translatedLastUpdateText: String
                    val agoWord = res.getString(R.string.ago)
                    val minutesWord = res.getString(R.string.minutes)
                    var hoursWord: String = res.getString(R.string.hour)

                    // Under an hour, any dif below 60 reads "< 1" minutes, so 45 seconds shows the
                    // ago word, "< 1" and the minutes word.
                    if (lastUpdateMap["hours"]!! == 0) {
                        translatedLastUpdateText = if (dif < 60) "< 1" else "${lastUpdateMap["minutes"]!!}"
                        binding.lastUpdate.text = "$agoWord $translatedLastUpdateText $minutesWord"
                    } else {
                        // Hours word by case: hours 1 and minutes 0 gives the singular, other
                        // hours with minutes 0 the plural string, hours other than 1 with minutes
                        // the hours string. Hours 1 with minutes 5 matches no branch and keeps the
                        // hour string. For example, hours 3 and minutes 10 shows the ago word, 3,
                        // the hours string, then "10" and the minutes word.
                        if (lastUpdateMap["minutes"]!! == 0 && lastUpdateMap["hours"]!! == 1) {
                            hoursWord = res.getString(R.string.hour_singular)
                        } else if (lastUpdateMap["minutes"]!! == 0) {
                            hoursWord = res.getString(R.string.hours_plural)
                        } else if (lastUpdateMap["hours"]!! != 1) {
                            hoursWord = res.getString(R.string.hours)
                        }
                        // Whole hours drop the minutes part entirely, leaving a trailing space
                        // after the hours word.
                        translatedLastUpdateText = if (lastUpdateMap["minutes"]!! == 0) "" else "${lastUpdateMap["minutes"]!!} $minutesWord"
                        binding.lastUpdate.text = "$agoWord ${lastUpdateMap["hours"]!!} $hoursWord $translatedLastUpdateText"
                    }
                } finally {
                    mHandler!!.postDelayed(this, 1000)
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReportBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Setup order matters: the runnable must exist before initReport, because showReport can call
     * startTime during it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gNavigationActual = R.id.reportFragment
        binding.layoutReport.setPaddings(top = statusBarHeight)
        initClickDetails(view)
        initChronometerVar()
        binding.reportSwipeRefresh.setOnRefreshListener { refreshOrBlink() }
        // Offsets the pull indicator 70 units down so it clears the padded top area.
        binding.reportSwipeRefresh.setProgressViewOffset(false, 0, getPx(70))
        binding.retry.setOnClickListener { retryReport() }

        if (gIsPremium) {
            binding.premiumAccount.visibility = View.GONE
        } else {
            binding.premiumAccount.setOnClickListener { openPremiumSheetOrWarning(view, view) }
        }

        // A signed-in account with neither an auth code nor a token cannot obtain a report, so it
        // is signed out. With no account nothing is loaded.
        if (gGoogleSignInAccount != null && (gServerAuthCode != "" || gAccessToken != ""))
            initReport()
        else if (gGoogleSignInAccount != null && gServerAuthCode == "" && gAccessToken == "")
            signOut(requireContext())
        else
            Log.e("SP ------>>", "ME VOYYYYYYYYYY")
    }


    /**
     * The timer is stopped before the binding is cleared, since the next tick writes to
     * binding.lastUpdate and binding throws once it is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTime()
        _binding = null
    }


    /**
     * Redraws when the shared report was updated after this screen last showed it, such as an
     * update made while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        Log.d("SP ------>>", "ReportFragment: onResume()")
        if ((gReport.isNotEmpty()) && (gLastUpdateUnix > gLastUpdateShowUnix)) {
            showReport()
        }
    }


    // Within a minute of the last update only blink the label instead of reloading
    private fun refreshOrBlink() {
        // Only blinks the label within 60 seconds of the last update; it must also end the spinner
        // the swipe started, since no request will.
        if ((gActualUnix - gLastUpdateUnix) < 60) {
            blinkView(binding.lastUpdate, 3)
            binding.reportSwipeRefresh.isRefreshing = false
        } else {
            requestReport()
        }
    }


    private fun retryReport() {
        initReport()
    }


    /**
     * Being offline takes priority over the error type; any non-null errorType selects the session
     * message whatever its value. The bar is posted to the UI thread so callers off the main
     * thread can use this, and navigation is re-enabled because requestReport disabled it.
     */
    internal fun showError(where: String, error: Any? = null, errorType: String? = null) {
        val errorDescription = if (error == null) "" else ": $error"
        var showSnackbarError = ""

        if (!isOnline(MainApplication.applicationContext())) {
            showSnackbarError = res.getString(R.string.error_connection)
        } else {
            showSnackbarError = if (errorType != null) res.getString(R.string.error_session) else res.getString(R.string.error_request)
        }

        Log.e("SP ------>>", "$where --> ERROR$errorDescription -- $showSnackbarError")
        requireActivity().runOnUiThread(Runnable {
            showErrorBar(showSnackbarError)
        })
        navigationItems(true)
    }


    /**
     * Each card handler forwards the clicked card so its tag picks the report item.
     */
    private fun todayCardDetails(view: View, tagView: View) {
        showDetails(tagView, view)
    }


    private fun yesterdayCardDetails(view: View, tagView: View) {
        showDetails(tagView, view)
    }


    private fun thisMonthCardDetails(view: View, tagView: View) {
        showDetails(tagView, view)
    }


    private fun lastMonthCardDetails(view: View, tagView: View) {
        showDetails(tagView, view)
    }


    private fun thisYearCardDetails(view: View, tagView: View) {
        showDetails(tagView, view)
    }


    private fun lastYearCardDetails(view: View, tagView: View) {
        showDetails(tagView, view)
    }


    private fun lifetimeCardDetails(view: View, tagView: View) {
        showDetails(tagView, view)
    }


    /**
     * The clicked card's tag must equal a report item title, or the firstOrNull!! lookup throws.
     * The lifetime card prefixes its date with the "from" string; the others show the date alone.
     */
    private fun showDetails(viewClicked: View, view: View) {
        val detailsElement = viewClicked.tag.toString()
        Log.d("SP ------>>", "showDetails() --> Tag: $detailsElement")

        val contentView = layoutInflater.inflate(R.layout.content_details, view as ViewGroup, false)
        showBottomSheet(contentView, requireActivity())
        val contentDetailsInfo = contentView.findViewById<LinearLayout>(R.id.contentDetailsInfo)
        val reportItem = gReportObject.firstOrNull { it.title == detailsElement }!!
        var dateText = when (detailsElement) {
            "lifetime" -> "${res.getString(R.string.from)} ${reportItem.dateFromDateIndex()}"
            else -> reportItem.dateFromDateIndex()
        }

        // A period missing from gPeriodsStringId leaves this text null.
        contentDetailsInfo.findViewById<TextView>(R.id.cardMonthText).text = gPeriodsStringId[detailsElement]?.let { res.getString(it) }
        contentDetailsInfo.findViewById<TextView>(R.id.cardDate).text = dateText
        contentDetailsInfo.findViewById<TextView>(R.id.estimatedAmount).text = reportItem.amountText
        contentDetailsInfo.findViewById<TextView>(R.id.rpm).text = reportItem.impressionsRPMText
        contentDetailsInfo.findViewById<TextView>(R.id.adRequests).text = reportItem.requestsText
        contentDetailsInfo.findViewById<TextView>(R.id.impressions).text = reportItem.impressionsText
        contentDetailsInfo.findViewById<TextView>(R.id.matchedRequests).text = reportItem.matchedRequestsText
        contentDetailsInfo.findViewById<TextView>(R.id.ctr).text = reportItem.impressionsCTRText
        contentDetailsInfo.findViewById<TextView>(R.id.matchRate).text = reportItem.matchRateText
        contentDetailsInfo.findViewById<TextView>(R.id.showRate).text = reportItem.showRateText
        contentDetailsInfo.findViewById<TextView>(R.id.adClicks).text = reportItem.clicksText
        contentDetailsInfo.findViewById<TextView>(R.id.cpc).text = reportItem.cpcText
    }


    /**
     * The premium sheet is built only when billing is ready; otherwise a warning is shown instead.
     */
    private fun openPremiumSheetOrWarning(view: View, tagView: View) {
        if (gIsBillingReady) {
            val contentView = layoutInflater.inflate(R.layout.content_premium, tagView as ViewGroup?, false)
            val premiumSheet = showBottomSheet(contentView, requireActivity())
            showPremiumSheet(contentView, premiumSheet, requireActivity(), requireContext())
        } else {
            showWarning(requireActivity(), res.getString(R.string.not_play_services), res.getString(R.string.understood), null, R.string.cancel)
        }
    }


    /**
     * Stopping both loading indicators first makes any error end a pending refresh.
     */
    private fun showErrorBar(errorDescription: String) {
        binding.reportSwipeRefresh.isRefreshing = false
        binding.reportSpinner.visibility = View.GONE
        // The wrapper applies the error style to this snackbar without changing the fragment's own
        // theme.
        Snackbar.make(ContextThemeWrapper(requireContext(), R.style.Theme_AdMobStats_snackbarError), requireView(), errorDescription, Snackbar.LENGTH_SHORT).let {
            val textView = it.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            with(textView) {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                setTypeface(typeface, Typeface.BOLD)
                compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, this@ReportFragment.resources.displayMetrics).toInt()
                val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_error24)!!
                // The icon is wrapped before tinting, and bounds of 30dp are set because
                // setCompoundDrawables draws only within explicit bounds.
                val wrapDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrapDrawable, Color.WHITE)

                val sizeDimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, this@ReportFragment.resources.displayMetrics).toInt()
                wrapDrawable.setBounds(0, 0, sizeDimen, sizeDimen)
                setCompoundDrawables(wrapDrawable, null, null, null)
            }
            // Anchoring to the guideline makes the bar appear above that point rather than at the
            // screen bottom.
            it.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE).setTextColor(Color.WHITE).setAnchorView(binding.centerHorizontalGuideline).show()
        }
    }

}

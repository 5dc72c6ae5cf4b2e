/*
 * Renders the home-screen report widget and drives the requests that fill it with data.
 * updateAppWidget is the entry point: it builds one RemoteViews per widget size, stores them in
 * the top-level lateinit fields, and then either shows a status container or asks for data.
 * requestReport picks the next step (access token, token refresh, accounts or report) from
 * GlobalVariables, and each step runs its request on the main dispatcher and passes the Deferred
 * to a handler. When both report lists arrive, reportResult builds the report, and
 * showWidgetReport writes texts, colours and icons into the views and pushes them to the
 * AppWidgetManager. From API 31 every size view is changed together; below it only the view for
 * the requested size key is changed.
 */
package com.ralmevio.admobstats

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import android.util.Log
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.Utility
import com.ralmevio.admobstats.json.Row
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Names every placed instance of the Widget provider, so one updateAppWidget call on this
 * component pushes the same views to all of them on API 31+.
 */
lateinit var allWidgets: ComponentName
/**
 * The four per-size layouts are assigned only in updateAppWidget; API 31+ code reaches them
 * through viewMapping, and code below API 31 picks one of them by size key.
 */
lateinit var largeView: RemoteViews
lateinit var mediumView: RemoteViews
/**
 * Combined RemoteViews built by the binder from viewMapping; on API 31+ this is the object handed
 * to the manager.
 */
lateinit var remoteViews: RemoteViews
lateinit var smallView: RemoteViews
/**
 * Keys are minimum sizes in dp. Code that must look right at every size iterates over the values,
 * because the host can switch between them whenever the widget is resized.
 */
lateinit var viewMapping: Map<SizeF, RemoteViews>
/**
 * Manager captured by updateAppWidget and used later by asynchronous callbacks that receive no
 * manager of their own.
 */
lateinit var widgetManager: AppWidgetManager
lateinit var xLargeView: RemoteViews

/**
 * Each call creates a new CoroutineScope on the main dispatcher. The token request runs as async,
 * and its Deferred is handed, together with the context and the size key, to a handler launched in
 * the same scope.
 */
private fun accessToken(context: Context, widget: String = "") {

    Log.d("SP ------>>", "WIDGET: accessToken()")

    CoroutineScope(Dispatchers.Main).apply {

        val access = async { requestAccessToken() }
        // launch starts at once without awaiting the async block; any waiting on the result
        // happens inside the handler.
        launch { handleWidgetAccessToken(access, context, widget) }

    }

} // accessToken()

/**
 * Same pattern as accessToken: the account list is fetched asynchronously and the Deferred goes to
 * the widget-side accounts handler, along with the size key.
 */
internal fun accounts(context: Context, widget: String = "") {

    Log.d("SP ------>>", "WIDGET: account()")

    CoroutineScope(Dispatchers.Main).apply {

        val accounts = async { fetchAccounts() }
        launch { handleWidgetAccounts(accounts, context, widget) }

    }

} // accounts()

/**
 * Same pattern, used when the current access token is about to expire and a refresh token exists.
 */
private fun newAccessToken(context: Context, widget: String = "") {

    Log.d("SP ------>>", "WIDGET: newAccessToken()")

    CoroutineScope(Dispatchers.Main).apply {

        val token = async { requestNewAccessToken() }
        launch { handleWidgetToken(token, context, widget) }

    }

} // newAccessToken()

/**
 * Both report requests are started before either is awaited, so they run concurrently.
 * collectReportResult receives both Deferreds and the size key.
 */
internal fun report(context: Context, widget: String = "") {

    Log.d("SP ------>>", "WIDGET: report()")

    CoroutineScope(Dispatchers.Main).apply {

        val months = async { requestMonthsReport() }
        val days = async { requestDaysReport() }
        launch { collectReportResult(context, months, days, widget) }

    }

} // report()

/**
 * Receives the two report lists. Only null counts as a failure, so empty lists still reach
 * makeReport.
 */
internal fun reportResult(context: Context, monthsReport: List<Row>?, daysReport: List<Row>?, widget: String = "") {

    Log.d("SP ------>>", "WIDGET: reportResult() --> monthsReport: $monthsReport")
    Log.d("SP ------>>", "WIDGET: reportResult() --> daysReport: $daysReport")

    if (monthsReport != null && daysReport != null) {

        // makeReport fills GlobalVariables.gReportObject, which showWidgetReport and
        // textViewReport read by title. It must run before showWidgetReport.
        GlobalFunctions.makeReport(monthsReport, daysReport)
        // Stamps the refresh time before rendering. The freshness check in updateAppWidget and the
        // last-update text shown in the widget both read this value.
        GlobalVariables.gLastUpdateUnix = GlobalVariables.gActualUnix
        showWidgetReport(context, widget)

    } else {

        // On failure nothing is pushed, so the widget keeps whatever it last showed.
        Log.e("SP ------>>", "WIDGET: reportResult() --> ERROR: months or days null")

    } // if-else

} // reportResult

/**
 * Checks preconditions in a fixed order and starts exactly one request. Each request's handler is
 * expected to call back in here or move the flow on. Order matters: a token must be present and
 * unexpired before accounts or the report are requested.
 */
fun requestReport(context: Context, widget: String = "") {

    Log.d("SP ------>>", "WIDGET: requestReport()")

    when {

        GlobalVariables.gAccessToken.isEmpty() -> accessToken(context, widget)

        // Refreshes 10 seconds early. For example, with gAccessTokenExpires = 1000, any
        // gActualUnix from 990 upward takes this branch.
        GlobalVariables.gActualUnix >= (GlobalVariables.gAccessTokenExpires - 10) -> {

            Log.d("SP ------>>", "WIDGET: requestReport() --> Requesting new Token")

            when {

                // Without a refresh token the token cannot be renewed, so the user is signed out
                // and no request is made.
                GlobalVariables.gRefreshToken.isEmpty() ->  GlobalFunctions.signOut(context)

                else -> newAccessToken(context, widget)

            } // when

        } // ...actual > expires

        // Reached only with a valid token. Accounts are fetched first if no main account is stored
        // yet.
        GlobalVariables.gMainAccount.isEmpty() -> accounts(context, widget)

        else -> report(context, widget)

    } // when

} // requestReport()

/**
 * Attaches click actions to a view. The update icon opens MainActivity at the report screen, and
 * the three status containers open it at the settings screen.
 */
private fun setIntents(views: RemoteViews, context: Context) {

    val updateReportMessage = "report"
    // API 31 requires each PendingIntent to state its mutability, so FLAG_MUTABLE is set there;
    // lower levels pass 0.
    val updateReportFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    // The distinct action strings keep the two intents unequal under PendingIntent matching, which
    // ignores extras. Because both use request code 0, they would otherwise resolve to the same
    // PendingIntent and share one startDestination.
    val updateReportIntent = Intent(context, MainActivity::class.java)
        .putExtra("startDestination", R.id.reportFragment)
        .setAction(updateReportMessage)
    val updateReportPendingIntent = PendingIntent.getActivity(context, 0, updateReportIntent, updateReportFlag, updateReportIntent.extras)
    views.setOnClickPendingIntent(R.id.imgUpdateReport, updateReportPendingIntent)

    val openSettingsMessage = "settings"
    val openSettingsFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    val openSettingsIntent = Intent(context, MainActivity::class.java)
        .putExtra("startDestination", R.id.settingsFragment)
        .setAction(openSettingsMessage)
    val openSettingsPendingIntent = PendingIntent.getActivity(context, 0, openSettingsIntent, openSettingsFlag, openSettingsIntent.extras)
    // All three status containers share the settings intent, so tapping any error message leads to
    // settings.
    views.setOnClickPendingIntent(R.id.containerNoConnection, openSettingsPendingIntent)
    views.setOnClickPendingIntent(R.id.containerNoSignedin, openSettingsPendingIntent)
    views.setOnClickPendingIntent(R.id.containerNoPremium, openSettingsPendingIntent)

} // setIntents()

/**
 * Switches which status container is visible and reapplies titles, colours and click intents. It
 * never calls the manager itself; callers push the views afterwards.
 */
internal fun showMainContainer(context: Context, state: String, widget: String = ""){

    val signin: Int
    val network: Int
    val premium: Int

    // At most one container is shown. For example, "no_internet" shows only containerNoConnection,
    // while "show", "" or any other string hides all three so the report area stays visible.
    when (state) {
        "no_premium" -> {signin = View.GONE; network = View.GONE; premium = View.VISIBLE}
        "no_internet" -> {signin = View.GONE; network = View.VISIBLE; premium = View.GONE}
        "no_signedin" -> {signin = View.VISIBLE; network = View.GONE; premium = View.GONE}
        else -> {signin = View.GONE; network = View.GONE; premium = View.GONE}
    } // when

    // On API 31+ the widget size key is ignored and every size view is updated.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

        // Me aseguro de cambiar el color de fondo y el intent para todos los widgets y las vistas, AppWidgetManager pudiera
        // mostrar cualquiera de ésos en cualquier momento según el cambio de tamaño de los widgets.
        viewMapping.values.forEach { view ->

            view.apply {

                setViewVisibility(R.id.containerNoSignedin, signin)
                setViewVisibility(R.id.containerNoConnection, network)
                setViewVisibility(R.id.containerNoPremium, premium)
                // The progress indicator is hidden in every state.
                setViewVisibility(R.id.progressMain, View.GONE)
                RemoteViewsBinder.binder.tintContainer(view)
                RemoteViewsBinder.binder.tintFooter(view)
                RemoteViewsBinder.binder.tintIcons(view)
                // Titles and intents are rewritten on each view because each size has its own
                // RemoteViews.
                textViewTitles(context, view)
                setIntents(view, context)

            } // apply

        } // forEach

    } else {

        // Con éste bloque, actualizo sólo el widget afectado, no todos.
        val view = when (widget) {
            "small" -> smallView
            "medium" -> mediumView
            "large" -> largeView
            "xLarge" -> xLargeView
            else -> smallView
        } // when

        // Below API 31 only one view is edited. An empty or unknown size key falls back to
        // smallView. Colours are set directly to the dark palette instead of going through the
        // binder tints.
        view.setViewVisibility(R.id.containerNoSignedin, signin)
        view.setViewVisibility(R.id.containerNoConnection, network)
        view.setViewVisibility(R.id.containerNoPremium, premium)
        view.setViewVisibility(R.id.progressMain, View.GONE)
        view.setInt(R.id.containerFooter, "setColorFilter", ContextCompat.getColor(context, R.color.footer_text_dark))
        view.setInt(R.id.containerFooter, "setBackgroundColor", ContextCompat.getColor(context, R.color.widget_background_dark))
        view.setInt(R.id.imgSettings, "setColorFilter", ContextCompat.getColor(context, R.color.footer_text_dark))
        view.setInt(R.id.imgSettings, "setBackgroundColor", ContextCompat.getColor(context, R.color.widget_background_dark))
        view.setInt(R.id.imgWidgetIcon, "setColorFilter", ContextCompat.getColor(context, R.color.footer_text_dark))
        view.setInt(R.id.imgWidgetIcon, "setBackgroundColor", ContextCompat.getColor(context, R.color.widget_background_dark))
        textViewTitles(context, view)
        setIntents(view, context)

    } // if-else

} // showMainContainer()

/**
 * Writes the current report into the views and pushes them. On API 31+ it updates all sizes and
 * all instances at once; below API 31 it updates only the instances of the requested size.
 */
fun showWidgetReport(context: Context, widget: String = "") {

    Log.d("SP ------>>", "WIDGET: showWidgetReport()")

    // Each lookup uses !!, so a report missing any of these titles throws here. gReportObject must
    // be filled by makeReport before this runs.
    val todayReportObject = GlobalVariables.gReportObject.find { it.title == "today" }!!
    val yesterdayReportObject = GlobalVariables.gReportObject.find { it.title == "yesterday" }!!
    val thisMonthReportObject = GlobalVariables.gReportObject.find { it.title == "this_month" }!!
    val lastMonthReportObject = GlobalVariables.gReportObject.find { it.title == "last_month" }!!
    val thisYearReportObject = GlobalVariables.gReportObject.find { it.title == "this_year" }!!
    val lastYearReportObject = GlobalVariables.gReportObject.find { it.title == "last_year" }!!
    // gLastUpdateUnix is in seconds and formatDateTime needs milliseconds, hence the
    // multiplication by 1000. The output includes an abbreviated date and the time.
    val lastUpdateDateTimeText = DateUtils.formatDateTime(context, (GlobalVariables.gLastUpdateUnix * 1000), DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_TIME)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

        // Today uses the item colour attributes, while the other periods use the delta attributes.
        val todayCompareColor = if (todayReportObject.isDifNegative) R.attr.negative_item_light else R.attr.positive_item_light
        // A negative difference rotates the same arrow image by 180 degrees, so it points the
        // other way; API 31+ needs no second drawable.
        val todayCompareAngle = if (todayReportObject.isDifNegative) 180F else 0F
        val yesterdayCompareColor = if (yesterdayReportObject.isDifNegative) R.attr.delta_negative_light else R.attr.delta_positive_light
        val yesterdayCompareAngle = if (yesterdayReportObject.isDifNegative) 180F else 0F
        val thisMonthCompareColor = if (thisMonthReportObject.isDifNegative) R.attr.delta_negative_light else R.attr.delta_positive_light
        val thisMonthCompareAngle = if (thisMonthReportObject.isDifNegative) 180F else 0F
        val lastMonthCompareColor = if (lastMonthReportObject.isDifNegative) R.attr.delta_negative_light else R.attr.delta_positive_light
        val lastMonthCompareAngle = if (lastMonthReportObject.isDifNegative) 180F else 0F
        val thisYearCompareColor = if (thisYearReportObject.isDifNegative) R.attr.delta_negative_light else R.attr.delta_positive_light
        val thisYearCompareAngle = if (thisYearReportObject.isDifNegative) 180F else 0F
        val lastYearCompareColor = if (lastYearReportObject.isDifNegative) R.attr.delta_negative_light else R.attr.delta_positive_light
        val lastYearCompareAngle = if (lastYearReportObject.isDifNegative) 180F else 0F

        viewMapping.values.forEach { view ->

            view.apply {

                // Texts are written before colours, and on each size view, so every layout the
                // host may pick carries the same data.
                textViewReport(view)

                setIntents(view, context)

                RemoteViewsBinder.binder.tintTodayCompare(view, todayCompareColor)
                RemoteViewsStyleKt.setTodayIconColorFilter(view, todayCompareColor)
                setFloat(R.id.imgToday, "setRotation", todayCompareAngle)

                RemoteViewsStyleKt.setThisMonthCompareTextColor(view, thisMonthCompareColor)
                RemoteViewsStyleKt.setThisMonthDifPercentTextColor(view, thisMonthCompareColor)
                RemoteViewsStyleKt.setThisMonthIconColorFilter(view, thisMonthCompareColor)
                setFloat(R.id.imgThisMonth, "setRotation", thisMonthCompareAngle)

                RemoteViewsStyleKt.setYesterdayPerThisTextColor(view, yesterdayCompareColor)
                RemoteViewsBinder.binder.tintYesterdayHour(view, yesterdayCompareColor)
                RemoteViewsBinder.binder.tintYesterdayIcon(view, yesterdayCompareColor)
                setFloat(R.id.imgYesterday, "setRotation", yesterdayCompareAngle)

                RemoteViewsBinder.binder.tintLastMonthCompare(view, lastMonthCompareColor)
                RemoteViewsBinder.binder.tintLastMonthIcon(view, lastMonthCompareColor)
                setFloat(R.id.imgLastMonth, "setRotation", lastMonthCompareAngle)

                RemoteViewsStyleKt.setThisYearCompareTextColor(view, thisYearCompareColor)
                RemoteViewsStyleKt.setThisYearIconColorFilter(view, thisYearCompareColor)
                setFloat(R.id.imgThisYear, "setRotation", thisYearCompareAngle)

                RemoteViewsStyleKt.setLastYearCompareTextColor(view, lastYearCompareColor)
                RemoteViewsStyleKt.setLastYearIconColorFilter(view, lastYearCompareColor)
                setFloat(R.id.imgLastYear, "setRotation", lastYearCompareAngle)

                setTextViewText(R.id.textLastUpdateDateTime, lastUpdateDateTimeText)

            } // apply

        } // mapping

        // One call updates every placed instance through the component name, whatever the widget
        // argument was.
        widgetManager.updateAppWidget(allWidgets, remoteViews)

    } else {

        // Keyed by isDifNegative, so true maps to the negative colour and drawable and false to
        // the positive ones. Both keys exist, so the !!
        // lookups below never fail.
        val compareColors = mapOf(true to R.color.delta_negative_light, false to R.color.positive_item_light)
        val compareDrawables = mapOf(true to R.drawable.ic_negative, false to R.drawable.ic_positive)

        // Today takes its own dark-palette colours instead of the shared map, and it uses the same
        // drawables as the others.
        val todayCompareColor = if (todayReportObject.isDifNegative) R.color.negative_item_dark else R.color.positive_item_dark
        val todayCompareDrawable = compareDrawables[todayReportObject.isDifNegative]!!
        val thisMonthCompareColor = compareColors[thisMonthReportObject.isDifNegative]!!
        val thisMonthCompareDrawable = compareDrawables[thisMonthReportObject.isDifNegative]!!
        val yesterdayCompareColor = compareColors[yesterdayReportObject.isDifNegative]!!
        val yesterdayCompareDrawable = compareDrawables[yesterdayReportObject.isDifNegative]!!
        val lastMonthCompareColor = compareColors[lastMonthReportObject.isDifNegative]!!
        val lastMonthCompareDrawable = compareDrawables[lastMonthReportObject.isDifNegative]!!
        val thisYearCompareColor = compareColors[thisYearReportObject.isDifNegative]!!
        val thisYearCompareDrawable = compareDrawables[thisYearReportObject.isDifNegative]!!
        val lastYearCompareColor = compareColors[lastYearReportObject.isDifNegative]!!
        val lastYearCompareDrawable = compareDrawables[lastYearReportObject.isDifNegative]!!

        // Con éste bloque, actualizo sólo el widget afectado, no todos.
        val view = when (widget) {
            "small" -> smallView
            "medium" -> mediumView
            "large" -> largeView
            "xLarge" -> xLargeView
            else -> smallView
        } // when

        // Only the view selected by size key is filled. An empty key, as passed from
        // updateAppWidget, selects smallView.
        textViewReport(view)

        view.apply {

            setTextColor(R.id.textTodayCompare, ContextCompat.getColor(context, todayCompareColor))
            setImageViewResource(R.id.imgToday, todayCompareDrawable)
            setInt(R.id.imgToday, "setColorFilter", ContextCompat.getColor(context, todayCompareColor))
            setTextColor(R.id.textYesterdayPerThis, ContextCompat.getColor(context, yesterdayCompareColor))
            setTextColor(R.id.textYesterdayHour, ContextCompat.getColor(context, yesterdayCompareColor))
            setImageViewResource(R.id.imgYesterday, yesterdayCompareDrawable)
            setInt(R.id.imgYesterday, "setColorFilter", ContextCompat.getColor(context, yesterdayCompareColor))
            setTextColor(R.id.textThisMonthCompare, ContextCompat.getColor(context, thisMonthCompareColor))
            setTextColor(R.id.textThisMonthDifPercent, ContextCompat.getColor(context, thisMonthCompareColor))
            setImageViewResource(R.id.imgThisMonth, thisMonthCompareDrawable)
            setInt(R.id.imgThisMonth, "setColorFilter", ContextCompat.getColor(context, thisMonthCompareColor))
            setTextColor(R.id.textLastMonth, ContextCompat.getColor(context, lastMonthCompareColor))
            setImageViewResource(R.id.imgLastMonth, lastMonthCompareDrawable)
            setInt(R.id.imgLastMonth, "setColorFilter", ContextCompat.getColor(context, lastMonthCompareColor))
            setTextColor(R.id.textThisYearCompare, ContextCompat.getColor(context, thisYearCompareColor))
            setImageViewResource(R.id.imgThisYear, thisYearCompareDrawable)
            setInt(R.id.imgThisYear, "setColorFilter", ContextCompat.getColor(context, thisYearCompareColor))
            setTextColor(R.id.textLastYearCompare, ContextCompat.getColor(context, lastYearCompareColor))
            setImageViewResource(R.id.imgLastYear, lastYearCompareDrawable)
            setInt(R.id.imgLastYear, "setColorFilter", ContextCompat.getColor(context, lastYearCompareColor))

            setTextViewText(R.id.textLastUpdateDateTime, lastUpdateDateTimeText)
    
        } // apply

        // && Just update requested widget
        val appWidgetIds = when (widget) {
            "small" -> smallWidgetIds
            "medium" -> mediumWidgetIds
            "large" -> largeWidgetIds
            "xLarge" -> xLargeWidgetIds
            else -> {smallWidgetIds}
        }

        // The widget ids and manager are chosen per size key, with small as the fallback, matching
        // the view chosen above.
        val appWidgetManager = when (widget) {
            "small" -> smallWidgetManager
            "medium" -> mediumWidgetManager
            "large" -> largeWidgetManager
            "xLarge" -> xLargeWidgetManager
            else -> smallWidgetManager
        } // when

        // Each instance of that size receives the same view.
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, view)
        } // for

    } // if-else

} // showWidgetReport()

/**
 * Fills only the text fields from the report objects; colours and icons are set by
 * showWidgetReport.
 */
private fun textViewReport(view: RemoteViews) {

    val todayReportObject = GlobalVariables.gReportObject.find { it.title == "today" }!!
    val yesterdayReportObject = GlobalVariables.gReportObject.find { it.title == "yesterday" }!!
    val thisMonthReportObject = GlobalVariables.gReportObject.find { it.title == "this_month" }!!
    val lastMonthReportObject = GlobalVariables.gReportObject.find { it.title == "last_month" }!!
    val thisYearReportObject = GlobalVariables.gReportObject.find { it.title == "this_year" }!!
    val lastYearReportObject = GlobalVariables.gReportObject.find { it.title == "last_year" }!!
    // Lifetime is required too, so a report without it throws here even though showWidgetReport
    // never looks it up.
    val lifetimeReportObject = GlobalVariables.gReportObject.find { it.title == "lifetime" }!!

    // Today, yesterday and this month get the full detail set of amount, compare, impressions,
    // clicks, per-thousand and per-click values. The other periods get only an amount and a
    // percentage, and lifetime gets only an amount.
    view.apply {

        // Today
        setTextViewText(R.id.textTodayAmount, todayReportObject.amountText)
        setTextViewText(R.id.textTodayCompare, todayReportObject.compareText)
        setTextViewText(R.id.textTodayImpressions, todayReportObject.impressionsText)
        setTextViewText(R.id.textTodayClicks, todayReportObject.clicksText)
        setTextViewText(R.id.textTodayPerThousand, todayReportObject.impressionsRPMText)
        setTextViewText(R.id.textTodayPerClick, todayReportObject.cpcText)

        // This Month
        setTextViewText(R.id.textThisMonthAmountInt, thisMonthReportObject.amountText)
        setTextViewText(R.id.textThisMonthCompare, thisMonthReportObject.compareText)
        setTextViewText(R.id.textThisMonthImpressions, thisMonthReportObject.impressionsText)
        setTextViewText(R.id.textThisMonthClicks, thisMonthReportObject.clicksText)
        setTextViewText(R.id.textThisMonthPerThousand, thisMonthReportObject.impressionsRPMText)
        setTextViewText(R.id.textThisMonthPerClick, thisMonthReportObject.cpcText)
        setTextViewText(R.id.textThisMonthAmountDec, thisMonthReportObject.amountIntText)
        setTextViewText(R.id.textThisMonthDifPercent, thisMonthReportObject.difPercentText)

        // Yesterday
        setTextViewText(R.id.textYesterdayAmount, yesterdayReportObject.amountText)
        setTextViewText(R.id.textYesterdayPerThis, yesterdayReportObject.compareText)
        setTextViewText(R.id.textYesterdayImpressions, yesterdayReportObject.impressionsText)
        setTextViewText(R.id.textYesterdayClicks, yesterdayReportObject.clicksText)
        setTextViewText(R.id.textYesterdayPerThousand, yesterdayReportObject.impressionsRPMText)
        setTextViewText(R.id.textYesterdayPerClick, yesterdayReportObject.cpcText)
        setTextViewText(R.id.textYesterdayAmountDec, yesterdayReportObject.amountIntText)
        setTextViewText(R.id.textYesterdayHour, yesterdayReportObject.difPercentText)

        // Last Month
        setTextViewText(R.id.textLastMonthAmountInt, lastMonthReportObject.amountIntText)
        setTextViewText(R.id.textLastMonth, lastMonthReportObject.difPercentText)

        // This Year
        setTextViewText(R.id.textThisYearAmountInt, thisYearReportObject.amountIntText)
        setTextViewText(R.id.textThisYearCompare, thisYearReportObject.difPercentText)

        // Last Year
        setTextViewText(R.id.textLastYearAmountInt, lastYearReportObject.amountIntText)
        setTextViewText(R.id.textLastYearCompare, lastYearReportObject.difPercentText)

        // Lifetime
        setTextViewText(R.id.textLifetimeAmountInt, lifetimeReportObject.amountIntText)

    } // apply

} // textViewReport()

/**
 * Writes the fixed labels, including the status container texts. The strings come from the
 * Resources object returned by Utility.localizedResources, not from context.getString directly.
 */
private fun textViewTitles(context: Context, view: RemoteViews) {

    // Resolved once and reused for every label below.
    val localizedResources = Utility.localizedResources(context)

    view.apply {

        setTextViewText(R.id.textTodayTitle, localizedResources.getString(R.string.widget_today_title))
        setTextViewText(R.id.textYesterdayTitle, localizedResources.getString(R.string.widget_yesterday_title))
        setTextViewText(R.id.textThisMonthTitle, localizedResources.getString(R.string.widget_this_month_title))
        setTextViewText(R.id.textLastMonthTitle, localizedResources.getString(R.string.widget_last_month_title))
        setTextViewText(R.id.textThisYearTitle, localizedResources.getString(R.string.widget_this_year_title))
        setTextViewText(R.id.textLastYearTitle, localizedResources.getString(R.string.widget_last_year_title))
        setTextViewText(R.id.textLifetimeTitle, localizedResources.getString(R.string.widget_lifetime_title))
        setTextViewText(R.id.textTodayImpressionsTitle, localizedResources.getString(R.string.widget_impressions))
        setTextViewText(R.id.textTodayClicksTitle, localizedResources.getString(R.string.widget_clicks))
        setTextViewText(R.id.textYesterdayImpressionsTitle, localizedResources.getString(R.string.widget_impressions))
        setTextViewText(R.id.textYesterdayClicksTitle, localizedResources.getString(R.string.widget_clicks))
        setTextViewText(R.id.textThisMonthImpressionsTitle, localizedResources.getString(R.string.widget_impressions))
        setTextViewText(R.id.textThisMonthClicksTitle, localizedResources.getString(R.string.widget_clicks))
        setTextViewText(R.id.textLifetimeSubtitle, localizedResources.getString(R.string.widget_lifetime_subtitle))
        // Textos de los contenedores de estado
        setTextViewText(R.id.textNoConnectionTitle, localizedResources.getString(R.string.widget_no_connection_title))
        setTextViewText(R.id.textNoConnectionMessage, localizedResources.getString(R.string.widget_no_connection_message))
        setTextViewText(R.id.textNoSignedinTitle, localizedResources.getString(R.string.widget_no_signedin_title))
        setTextViewText(R.id.textNoSignedinMessage, localizedResources.getString(R.string.widget_no_signedin_message))
        setTextViewText(R.id.textNoPremiumTitle, localizedResources.getString(R.string.widget_no_premium_title))
        setTextViewText(R.id.textNoPremiumMessage, localizedResources.getString(R.string.widget_no_premium_message))

    } // apply

} // textViewTitles()

/**
 * API 31+ entry point. It must run before any code that reads the lateinit fields above, because
 * it is the only place they are assigned. It then chooses between a status screen, a cached report
 * and a new request.
 */
@RequiresApi(Build.VERSION_CODES.S)
fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager) {

    widgetManager = appWidgetManager
    allWidgets = ComponentName(context, Widget::class.java)
    smallView = RemoteViews(context.packageName, R.layout.widget_small)
    mediumView = RemoteViews(context.packageName, R.layout.widget_medium)
    largeView = RemoteViews(context.packageName, R.layout.widget_large)
    xLargeView = RemoteViews(context.packageName, R.layout.widget_xlarge)
    // These dp sizes are the minimum sizes the host matches against when it chooses which layout
    // to show for the current widget size.
    viewMapping = mapOf(
        SizeF(180f, 110f) to smallView, // Small
        SizeF(320f, 110f) to mediumView, // Medium
        SizeF(320f, 270f) to largeView, // Large
        SizeF(320f, 340f) to xLargeView // xLarge
    ) // viewMapping

    // Built after all four views exist. The edits made later go into these same view objects.
    remoteViews = RemoteViewsBinder.binder.createRemoteViews(viewMapping)

    // Only the first element of the returned collection is used. The as cast throws if it is not a
    // Boolean.
    val isSignedIn = GlobalFunctions.isGoogleSignedIn(context)[0] as Boolean

    when {

        isSignedIn -> {

            when {

                // Si no es premium
                !GlobalVariables.gIsPremium -> {

                    Log.e("SP ------>>", "updateAppWidget() --> ERROR: No es Premium")
                    // The size key is omitted here; on API 31+ showMainContainer ignores it and
                    // edits every view.
                    showMainContainer(context, "no_premium")
                    widgetManager.updateAppWidget(allWidgets, remoteViews)

                } // ...No es premium

                // Si ha pasado menos de un minuto desde la última actualización y ya hay reporte
                (GlobalVariables.gActualUnix - GlobalVariables.gLastUpdateUnix) < 60 && GlobalVariables.gReport.isNotEmpty() -> {

                    // The cached report is reused if the last update was under 60 seconds ago. For
                    // example, with gActualUnix = 1000 and gLastUpdateUnix = 950, the difference
                    // is 50, so nothing is requested.
                    showMainContainer(context, "show")
                    showWidgetReport(context)

                } // ...Ha pasado menos de un minuto desde la última actualización y ya hay reporte

                // Status containers are hidden here but nothing is pushed in this branch. The
                // views reach the host only when showWidgetReport runs after the report arrives.
                Utility.isOnline(context) -> {

                    showMainContainer(context, "show")
                    requestReport(context)

                } // ...Hay internet

                // Offline with an older report: that report is shown again, including its
                // last-update time.
                GlobalVariables.gReport.isNotEmpty() -> {

                    Log.e("SP ------>>", "updateAppWidget() --> ERROR: No internet connection but gReport")
                    showMainContainer(context, "show")
                    showWidgetReport(context)

                } // ...Ya hay reporte

                else -> {

                    Log.e("SP ------>>", "updateAppWidget() --> ERROR: No internet connection and no gReport")
                    // Offline with no data at all, so the no-internet container is shown.
                    showMainContainer(context, "no_internet")
                    widgetManager.updateAppWidget(allWidgets, remoteViews)

                } // ...No hay internet

            } // when

        } // ...El usuario ya ha vinculado su cuenta

        else -> {

            // Sign-in is checked before premium status and network, so a signed-out user always
            // sees the sign-in message.
            showMainContainer(context, "no_signedin")
            widgetManager.updateAppWidget(allWidgets, remoteViews)

        } // ...El usuario no ha vinculado su cuenta aún

    } // when

} // updateAppWidget()

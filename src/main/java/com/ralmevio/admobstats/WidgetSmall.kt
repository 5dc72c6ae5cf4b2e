/*
 * Refreshes all placed small widget instances from shared sign-in, premium and report state. Each
 * updateAppWidgetSmall call rebuilds smallView, then checks in order: signed in, premium, fresh
 * cached report, online, and any older report. Report paths hand off to showWidgetReport or
 * requestReport. Status paths set a container state and push smallView to every id through
 * smallWidgetManager.
 */
package com.ralmevio.admobstats

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.widget.RemoteViews

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.Utility

/**
 * Read only by updateAppWidgetSmallAll; because it is lateinit, reading it before it is assigned
 * throws.
 */
lateinit var smallWidgetManager: AppWidgetManager
/**
 * While this is empty, updateAppWidgetSmall builds the view and does nothing more.
 */
var smallWidgetIds = intArrayOf()
private const val WIDGET = "small"

fun updateAppWidgetSmall(context: Context) {

    // Construct the RemoteViews object
    smallView = RemoteViews(context.packageName, R.layout.widget_small)

    if (smallWidgetIds.isNotEmpty()) {

        // Check if user has signed in
        val isSignedIn : Boolean = GlobalFunctions.isGoogleSignedIn(context)[0] as Boolean
        if (isSignedIn) {

            // Check if user has Premium
            if (GlobalVariables.gIsPremium) {

                // Check if can access to cache
                val isRecentReport = ((GlobalVariables.gActualUnix - GlobalVariables.gLastUpdateUnix) < 60) && (GlobalVariables.gReport.isNotEmpty())
                // The cache is used when the report is non-empty and the gap is under 60. With
                // gActualUnix 1000 and gLastUpdateUnix 950 the gap is 50, so no request is made;
                // at 1010 the gap is 60 and the online check runs.
                if (isRecentReport) {

                    showMainContainer(context, "show", WIDGET)
                    showWidgetReport(context, WIDGET)

                } else {

                    // Check internet Connection
                    if (Utility.isOnline(context)) {

                        showMainContainer(context, "show", WIDGET)
                        requestReport(context, WIDGET)

                    } else if (GlobalVariables.gReport != "") {

                        // Offline with an older report, the widget shows that report rather than
                        // the no_internet state.
                        Log.e("SP ------>>", "updateAppWidget() --> ERROR: No internet connection but gReport")
                        showMainContainer(context, "show", WIDGET)
                        showWidgetReport(context, WIDGET)

                    } else {

                        Log.e("SP ------>>", "updateAppWidget() --> ERROR: No internet connection and no gReport")
                        showMainContainer(context, "no_internet", WIDGET)
                        updateAppWidgetSmallAll()

                    }

                }

            } else {

                Log.e("SP ------>>", "updateAppWidget() --> ERROR: No es Premium")
                showMainContainer(context, "no_premium", WIDGET)
                updateAppWidgetSmallAll()

            }

        } else {

            showMainContainer(context, "no_signedin", WIDGET)
            updateAppWidgetSmallAll()

        }

    }

}

// Update all widget instances
private fun updateAppWidgetSmallAll() {
    // The same smallView object goes to every id, so all small instances show identical content.
    smallWidgetIds.forEach { appWidgetId ->
        smallWidgetManager.updateAppWidget(appWidgetId, smallView)
    }
}

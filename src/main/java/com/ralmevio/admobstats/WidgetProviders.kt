/*
 * Receives the home-screen widget update broadcasts and passes each one on to an update function.
 * The size-specific providers first save their AppWidgetManager and widget ids into file-level
 * variables named per size, then call an update function that takes only the context.
 */
package com.ralmevio.admobstats

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The home-screen widget providers. From API 31 the single Widget provider serves every size;
 * before that each size has its own provider, which hands its manager and ids to its file's
 * update function.
 */
@RequiresApi(Build.VERSION_CODES.S)
class Widget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The ids array is not passed on; updateAppWidget gets only the context and the manager.
        updateAppWidget(context, appWidgetManager)
    }
}

class WidgetSmall : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The manager and ids are stored before the call, since updateAppWidgetSmall receives
        // nothing but the context; each later broadcast overwrites them.
        smallWidgetManager = appWidgetManager
        smallWidgetIds = appWidgetIds
        updateAppWidgetSmall(context)
    }
}

class WidgetMedium : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        mediumWidgetManager = appWidgetManager
        mediumWidgetIds = appWidgetIds
        updateAppWidgetMedium(context)
    }
}

class WidgetLarge : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        largeWidgetManager = appWidgetManager
        largeWidgetIds = appWidgetIds
        updateAppWidgetLarge(context)
    }
}

class WidgetXLarge : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        xLargeWidgetManager = appWidgetManager
        xLargeWidgetIds = appWidgetIds
        updateAppWidgetXLarge(context)
    }
}

/*
 * Runs the app once end to end as a printable demo. It starts GoogleApisServer, builds
 * MainActivity from the package's launch intent, lets background work settle, then dumps the
 * visible texts and a PNG of the window. Widget providers are found by querying receivers for
 * APPWIDGET_UPDATE, so any provider the manifest declares is covered. main runs the same test
 * through JUnitCore and turns the result into the exit code.
 */
package com.ralmevio.admobstats

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.GoogleApisServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The start (README): with the stand-ins running, launches the app as a launcher does (MAIN/LAUNCHER intent,
 * through MainApplication) under Robolectric, prints the visible texts and writes target/start/main.png; then
 * sends APPWIDGET_UPDATE to the widget providers of the manifest, as the home screen does, and prints theirs.
 * Its name does not end in Test, so surefire leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // The server is started before the activity is built, so requests made during launch can
        // reach it.
        GoogleApisServer.start()
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // visible() attaches and lays out the window, which gives the decor view the nonzero size
        // createBitmap needs.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        settle()
        val root = activity.window.decorView
        println("== Screen: ${activity.javaClass.simpleName}")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/start if it is missing, since the output stream would fail without
        // it.
        File("target/start").mkdirs()
        File("target/start/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Window written to target/start/main.png")

        val widgets = AppWidgetManager.getInstance(context)
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
        // Without this permission, bindAppWidgetIdIfAllowed refuses and the provider would have no
        // ids to update.
        shadowOf(widgets).setAllowedToBindAppWidgets(true)
        for ((index, receiver) in context.packageManager.queryBroadcastReceivers(update, 0).withIndex()) {
            val provider = ComponentName(context, receiver.activityInfo.name)
            // Ids start at 1 and follow the query order, so each provider gets its own id.
            widgets.bindAppWidgetIdIfAllowed(index + 1, provider)
            val ids = widgets.getAppWidgetIds(provider)
            context.sendBroadcast(Intent(update).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
            settle()
            println("== Widget ${provider.shortClassName}")
            // remoteViews is applied to a new FrameLayout, as a host would apply it, and the texts
            // of that view are printed.
            printTexts(remoteViews.apply(context, FrameLayout(context)))
        }
    }

    private fun settle() {
        // Twenty rounds of idling with 100 ms sleeps give IO-thread work about two seconds to post
        // its results back to the main looper.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun printTexts(view: View) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit code is 0 only if the run passed; each failure's trace is printed first.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/*
 * Stateless helpers used across the app: number, currency, percent and time formatting, bitmap
 * files in the app's private files directory, screen, network and theme queries, and small view
 * helpers for animation, dialogs, margins and delayed actions. Most functions take a Context or
 * Activity from the caller, while a few read shared values from GlobalVariables or
 * MainApplication. bitmapToFile, fileToBitmap, isFileExists and deleteFile all build the same
 * filesDir path from a bare file name, so a file written by one is found by the others. The three
 * log functions share logMessage, which reports the caller through a fixed stack depth.
 */
package com.ralmevio.admobstats.general

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.ralmevio.admobstats.MainApplication
import com.ralmevio.admobstats.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.round

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object Utility {

    /**
     * Linear scan over every locale NumberFormat offers, returning the first whose currency
     * instance uses the given ISO 4217 code, or null when none matches; it runs on every
     * numberToCurrency call.
     */
    private fun getLocaleFromISO(iso4217code: String): Locale? {
        return NumberFormat.getAvailableLocales().find {
            iso4217code == NumberFormat.getCurrencyInstance(it).currency?.currencyCode
        }
    }

    /**
     * Returns pixel sizes under the keys "width" and "height". On API 30 and later, system bar
     * insets are subtracted from the window bounds even while the bars are hidden; older versions
     * use the deprecated display metrics.
     */
    private fun getScreenSize(activity: Activity): Map<String, Int> {
        var screenWidth: Int
        var screenHeight: Int
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            screenWidth = windowMetrics.bounds.width() - insets.left - insets.right
            screenHeight = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }
        return mapOf("width" to screenWidth, "height" to screenHeight)
    }

    private fun logMessage(msgType: String, msgContent: String): String {
        // Frame 4 is read as the code that called logError, logNote or logTest, which holds only
        // while logMessage is reached through exactly one of those wrappers; an extra wrapper
        // layer shifts the frame reported.
        val stackTrace = Thread.currentThread().stackTrace[4]
        val fileName = stackTrace.fileName
        val line = stackTrace.lineNumber
        val method = stackTrace.methodName
        return "*** $msgType *** $method ($fileName:$line) ---> $msgContent"
    }

    /**
     * Any exception is printed and swallowed, and the File is returned once built, so a non-null
     * result does not prove the bytes were written.
     */
    fun bitmapToFile(context: Context, bitmap: Bitmap, fileNameToSave: String): File? {
        var file: File? = null
        try {
            file =
                File("${context.filesDir}${File.separator}$fileNameToSave")
            // If the file already exists this returns false; the FileOutputStream below truncates
            // it, so old content is replaced.
            file.createNewFile()

            val bos = ByteArrayOutputStream()
            // The whole PNG is encoded into memory first, then written in one call.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)

            val bitmapData = bos.toByteArray()

            FileOutputStream(file).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun blinkView(view: View, durationInSeconds: Int) {
        val animation1: Animation = AlphaAnimation(1.0f, 0.0f)
        animation1.duration = 1000 //1 second
        animation1.startOffset = 0
        animation1.repeatMode = Animation.RESTART
        // Repeats are counted from the one-second cycle: durationInSeconds 3 gives
        // round(3000/1000) - 1 = 2 repeats, three fades in all. Zero gives -1, the value of
        // Animation.INFINITE.
        animation1.repeatCount = round(1000.00*durationInSeconds.toDouble()/animation1.duration).toInt()-1 // Repeat
        view.startAnimation(animation1)
    }

    fun colorFromAttr(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        // The attribute must point at a color resource, since only resourceId is passed on to
        // getColor.
        context.theme.resolveAttribute(attr, typedValue, true)
        return ContextCompat.getColor(context, typedValue.resourceId)
    }

    fun deleteFile(context: Context, fileName: String) {
        val myFile = File("${context.filesDir}${File.separator}$fileName")
        // A false result from delete is only logged; nothing is thrown to the caller.
        val isFileDeleted: Boolean = myFile.delete()
        if (!isFileDeleted) Log.e("SP ------>>", "deleteFile() --> File $fileName wasn't deleted because it doesn't exist.")
        else Log.d("SP ------>>", "deleteFile() --> File $fileName deleted.")
    }

    suspend fun downloadImageFromPath(path: String): Bitmap? {
        return CoroutineScope(Dispatchers.Main).async (Dispatchers.IO) {
            // Fully qualified so it calls the package-level function of the same name rather than
            // this member, which would call itself; the work runs on the IO dispatcher while the
            // caller suspends.
            return@async com.ralmevio.admobstats.general.downloadImageFromPath(path)
        }.await()
    }

    fun extractFromSeconds(timeInSeconds: Int): Map<String, Int> {
        // Example: 3725 gives 1 hour, 125 seconds left, then 2 minutes and 5 seconds.
        val hours = timeInSeconds / 3600
        val remainingSecondsAfterHours = timeInSeconds % 3600
        val minutes = remainingSecondsAfterHours / 60
        val seconds = remainingSecondsAfterHours % 60
        return mapOf("hours" to hours, "minutes" to minutes, "seconds" to seconds)
    }

    fun fileToBitmap(context: Context, fileName: String): Bitmap? {
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile("${context.filesDir}${File.separator}$fileName")
    }

    fun firstToUpperCase(string: String): String {
        return string.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    val statusBarHeight: Int get() {
        val res: Resources = MainApplication.applicationContext().resources
        // The platform dimen is looked up by name on every read, using the application context so
        // no Activity is needed.
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
    }

    fun googlePlayIntent(id: String, activity: Activity){
        Log.d("SP ------>>", "googlePlayIntent()")
        val uri: Uri = Uri.parse("market://details?id=$id")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page out of the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            Log.d("SP ------>>", "googlePlayIntent() --> try: $id")
            activity.startActivity(goToMarket)
        }  catch (e: ActivityNotFoundException) {
            Log.d("SP ------>>", "googlePlayIntent() --> catch: $id")
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    fun googlePlayAppId(app: String): String{
        var appId = ""
        // Keys not listed leave appId empty.
        when (app){
            "voc_de" -> appId = "com.example.deutsch.vokabular"
            "voc_es" -> appId = "com.example.espanol.vocabulario"
            "voc_en" -> appId = "com.example.english.vocabulary"
            "voc_fr" -> appId = "com.example.francais.vocabulaire"
            "voc_it" -> appId = "com.example.italiano.vocabolario"
            "voc_pt" -> appId = "com.example.portugues.vocabulario"
            "voc_ca" -> appId = "com.example.catala.vocabulari"
        }
        return appId
    }

    fun isFileExists(context: Context, fileName: String): Boolean {
        val file = File("${context.filesDir}${File.separator}$fileName")
        // True only for an existing regular file, not a directory.
        return file.exists() && !file.isDirectory
    }

    fun isOnline(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null and the result is false. Only the
        // transport type is checked, not whether the network reaches the internet.
        val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)
        if (networkCapabilities != null) {
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
        return false
    }

    fun localizedResources(context: Context): Resources {
        val locale = Locale(GlobalVariables.gLang)
        val configuration: Configuration = context.resources.configuration
        // The configuration is copied so the passed context keeps its own locale; only the new
        // context uses GlobalVariables.gLang.
        val configurationCopy: Configuration = Configuration(configuration)
        configurationCopy.setLocale(locale)
        val localizedContext: Context = context.createConfigurationContext(configurationCopy)
        return localizedContext.resources
    }

    fun logError(msg: String) {
        Log.e("SP ------>>", logMessage("ERROR", msg))
    }

    fun logNote(msg: String) {
        Log.d("SP ------>>", logMessage("NOTE ", msg))
    }

    fun logTest(msg: String) {
        Log.e("SP TEST ------>>", logMessage("TEST ", msg))
    }

    fun numberDigits(number: String, digits: Int = 2): String {
        var numberToChange: String = number
        // Left-pads with zeros: "7" with 2 digits gives "07"; inputs already that long or longer
        // come back unchanged because the range is empty.
        for (i in 0 until (digits - number.length)) {
            numberToChange = "0$numberToChange"
        }
        return numberToChange
    }

    fun numberToCurrency(amount: Double, decimals: Int? = null, code: String? = null): String {
        // An explicit code wins; otherwise the global currency, unless it is "XXX", in which case
        // the main account currency is used.
        val currencyCode = code ?: if (GlobalVariables.gCurrency == "XXX")
            GlobalVariables.gMainAccountCurrency
        else
            GlobalVariables.gCurrency
        // When no locale uses the code, the default locale's own currency is formatted instead of
        // the requested one.
        val numberFormat = NumberFormat.getCurrencyInstance(getLocaleFromISO(currencyCode) ?: Locale.getDefault())
        if (decimals != null) {
            // Only the maximum is set, so amounts with fewer fraction digits keep the currency's
            // usual minimum.
            numberFormat.maximumFractionDigits = decimals
        }
        return numberFormat.format(amount)
    }

    fun numberToPercent(amount: Double, decimals: Int = 0): String {
        // The amount is a fraction: 0.256 with 1 decimal formats as 25.6% in an English locale.
        val numberFormat = NumberFormat.getPercentInstance(Locale.getDefault(Locale.Category.FORMAT))
        numberFormat.maximumFractionDigits = decimals
        numberFormat.minimumFractionDigits = decimals
        return numberFormat.format(amount)
    }

    fun numberToText(amount: Double, decimals: Int = 0, digits: Int = 0): String {
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault(Locale.Category.FORMAT))
        numberFormat.maximumFractionDigits = decimals
        numberFormat.minimumFractionDigits = decimals
        // Pads the integer part: 5.0 with digits 2 gives "05".
        numberFormat.minimumIntegerDigits = digits
        return numberFormat.format(amount)
    }

    /**
     * Defaults read the current margins, so only the sides passed change.
     */
    fun View.setMargins(
        left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ) {
        // This hard cast throws ClassCastException when the parent's layout params carry no
        // margins, unlike the safe casts in the defaults. Reassigning layoutParams requests a new
        // layout.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
            it.setMargins(left, top, right, bottom)
        }
    }

    fun View.setPaddings(
        left: Int = paddingLeft,
        top: Int = paddingTop,
        right: Int = paddingRight,
        bottom: Int = paddingBottom
    ) {
        // setPadding resolves to the View, since LayoutParams has no such method; padding lands on
        // the view and the reassignment requests layout.
        layoutParams = layoutParams.apply {
            setPadding(left, top, right, bottom)
        }
    }

    fun setTimeout(action: () -> Unit, delayMillis: Long, condition: (() -> Boolean)? = null) {
        // The stack is captured at call time so the delayed log can still name where setTimeout
        // was called.
        val stackTrace = Thread.currentThread().stackTrace
        Handler(Looper.getMainLooper()).postDelayed({
            // The condition is checked when the delay ends, not when scheduled; the action runs on
            // the main thread.
            if (condition != null && !condition()) {
                // Report where setTimeout was called from
                val caller = stackTrace[3]
                logNote("No se cumple condición (From: ${caller.fileName}:${caller.lineNumber})")
            } else {
                action()
            }
        }, delayMillis)
    }

    fun showBottomSheet(view: View, activity: Activity): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        // Caps height at 1.5 times the usable screen height, e.g. 1600 px gives 2400.
        bottomSheetDialog.behavior.maxHeight = 3 * getScreenSize(activity)["height"]!! /2
        bottomSheetDialog.behavior.isDraggable = true
        // Set before show so the sheet opens fully expanded; the dialog is returned so the caller
        // can dismiss it.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
        return bottomSheetDialog
    }

    @Suppress("unused")
    fun showWarning(activity: Activity, title: String, message: String, action: (() -> Unit)? = null, positiveButton: Int? = null, negativeButton: Int? = null) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.myDialog_theme).apply {
            setTitle(title)
            setMessage(message)
            positiveButton?.let { setPositiveButton(it) { _, _ -> action?.invoke() } }
            negativeButton?.let { setNegativeButton(it) { _, _ -> } }
        }
        builder.show()
    }

    fun TextView.underline() {
        // OR keeps any paint flags already set.
        this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

}

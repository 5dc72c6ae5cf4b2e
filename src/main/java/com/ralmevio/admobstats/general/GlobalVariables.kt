/*
 * Each persisted property reads its key from the "admobstats" SharedPreferences on every access
 * and writes it back on every assignment, so a read right after an assignment already sees the new
 * value. The JSON string properties have parsed companions that decode the string each time they
 * are read. The maps tie each stored setting key to its resource id or platform constant, and the
 * navigation fields hold the bottom bar, its items and the visit history while the process lives.
 */
package com.ralmevio.admobstats.general

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.view.MenuItem

import androidx.appcompat.app.AppCompatDelegate

import com.ralmevio.admobstats.MainApplication
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.classes.ReportItem
import com.ralmevio.admobstats.json.Account
import com.ralmevio.admobstats.json.Payment
import com.ralmevio.admobstats.json.Row
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

/**
 * App-wide state. Values kept between launches, and read by the widgets, live in SharedPreferences;
 * the rest lives only as long as the process.
 */
object GlobalVariables {

    const val AUTH_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
    // Same type as BuildConfig.PURCHASE_MODE, which BillingManager compares with it
    const val MODE_TEST = "test"
    /**
     * Opened through ACTION_VIEW by SettingsFragment's privacy policy handler.
     */
    const val privacyPolicyUrl = "https://example.com/privacy-policy"
    const val termsOfUseUrl = "https://example.com/terms-of-use"

    /**
     * Fetched on each access; the context returns the same instance for the same name, so this
     * costs a lookup, not a reload.
     */
    val gSharedPreferences: SharedPreferences
        get() = MainApplication.applicationContext().getSharedPreferences("admobstats", Context.MODE_PRIVATE)

    /**
     * A new editor on each access, so each setter below commits exactly one key; apply updates
     * memory at once and writes to disk in the background.
     */
    val gEditor: SharedPreferences.Editor
        get() = gSharedPreferences.edit()

    // Current Unix time in seconds
    val gActualUnix: Long
        get() = System.currentTimeMillis() / 1000

    /* TOKENS AND ACCOUNTS */
    var gAccessToken: String
        get() = gSharedPreferences.getString("accessToken", "")!!
        set(value) = gEditor.putString("accessToken", value).apply()

    /**
     * 0 when no expiry has been stored.
     */
    var gAccessTokenExpires: Long
        get() = gSharedPreferences.getLong("accessTokenExpires", 0)
        set(value) = gEditor.putLong("accessTokenExpires", value).apply()

    var gRefreshToken: String
        get() = gSharedPreferences.getString("refreshToken", "")!!
        set(value) = gEditor.putString("refreshToken", value).apply()

    /**
     * Set from the sign-in result, empty when the account gave no code.
     */
    var gServerAuthCode: String
        get() = gSharedPreferences.getString("serverAuthCode", "")!!
        set(value) = gEditor.putString("serverAuthCode", value).apply()

    // JSON list of json/Account
    var gAccounts: String
        get() = gSharedPreferences.getString("accounts", "")!!
        set(value) = gEditor.putString("accounts", value).apply()

    // publisherId of the chosen account
    var gMainAccount: String
        get() = gSharedPreferences.getString("mainAccount", "")!!
        set(value) = gEditor.putString("mainAccount", value).apply()

    /**
     * Parses gAccounts on every read; null when the list is empty or no account has gMainAccount
     * as publisherId.
     */
    private val gMainAccountObject: Account?
        get() = if (gAccounts.isEmpty()) null
        else Gson().fromJson<List<Account>>(gAccounts, object : TypeToken<List<Account>>() {}.type)
            .firstOrNull { it.publisherId == gMainAccount }

    /**
     * Empty when gMainAccountObject is null or its currency code is null.
     */
    val gMainAccountCurrency: String
        get() = gMainAccountObject?.currencyCode ?: ""

    val gMainAccountTimeZone: String
        get() = gMainAccountObject?.reportingTimeZone ?: ""

    /**
     * Lives only in memory, so it is null at each process start until a sign-in result sets it.
     */
    var gGoogleSignInAccount: GoogleSignInAccount? = null

    /* CACHED DATA */
    // JSON list of classes/ReportItem
    var gReport: String
        get() = gSharedPreferences.getString("report", "")!!
        set(value) = gEditor.putString("report", value).apply()

    /**
     * Decoded on every read, so each call returns a fresh list and changing it does not change the
     * stored string; an empty gReport gives an empty list.
     */
    val gReportObject: List<ReportItem>
        get() = if (gReport.isEmpty()) listOf()
        else Gson().fromJson(gReport, object : TypeToken<List<ReportItem>>() {}.type)

    /**
     * 0 until the first report is stored; currency and account changes reset it to 0.
     */
    var gLastUpdateUnix: Long
        get() = gSharedPreferences.getLong("lastUpdateUnix", 0)
        set(value) = gEditor.putLong("lastUpdateUnix", value).apply()

    // Time of the report on screen
    var gLastUpdateShowUnix: Long = 0

    // JSON list of json/Row
    var gApps: String
        get() = gSharedPreferences.getString("apps", "")!!
        set(value) = gEditor.putString("apps", value).apply()

    /**
     * Same decoding as gReportObject, for the apps rows.
     */
    val gAppsObject: List<Row>
        get() = if (gApps.isEmpty()) listOf()
        else Gson().fromJson(gApps, object : TypeToken<List<Row>>() {}.type)

    /**
     * Zeroed together with gApps on currency or account changes.
     */
    var gLastUpdateAppsUnix: Long
        get() = gSharedPreferences.getLong("lastUpdateAppsUnix", 0)
        set(value) = gEditor.putLong("lastUpdateAppsUnix", value).apply()

    // JSON list of json/Payment
    var gPayments: String
        get() = gSharedPreferences.getString("payments", "")!!
        set(value) = gEditor.putString("payments", value).apply()

    /**
     * Decoded like gReportObject; an empty gPayments gives an empty list.
     */
    val gPaymentsObject: List<Payment>
        get() = if (gPayments.isEmpty()) listOf()
        else Gson().fromJson(gPayments, object : TypeToken<List<Payment>>() {}.type)

    /**
     * Account changes reset it to 0; currency changes leave it.
     */
    var gLastUpdatePaymentsUnix: Long
        get() = gSharedPreferences.getLong("lastUpdatePaymentsUnix", 0)
        set(value) = gEditor.putLong("lastUpdatePaymentsUnix", value).apply()

    /* APPS TAB */
    // A key of gPeriodsStringId
    var gAppsDate: String
        get() = gSharedPreferences.getString("appsDate", "this_month")!!
        set(value) = gEditor.putString("appsDate", value).apply()

    // "earnings", "impressions" or "apps"; resetUser empties it, which means the default
    var gAppsOrder: String
        get() = gSharedPreferences.getString("appsOrder", "")!!.ifEmpty { "earnings" }
        set(value) = gEditor.putString("appsOrder", value).apply()

    // "ASCENDING" or "DESCENDING"; empty means the default
    var gAppsOrderDirection: String
        get() = gSharedPreferences.getString("appsOrderDirection", "")!!.ifEmpty { "DESCENDING" }
        set(value) = gEditor.putString("appsOrderDirection", value).apply()

    // A key of gPlatforms; empty means the default
    var gAppsPlatform: String
        get() = gSharedPreferences.getString("appsPlatform", "")!!.ifEmpty { "all" }
        set(value) = gEditor.putString("appsPlatform", value).apply()

    // Values are the AdMob PLATFORM dimension values, or "all"
    val gPlatforms: Map<String, String> = mapOf(
        "all" to "all",
        "android" to "Android",
        "ios" to "iOS",
    )

    /**
     * Same keys as gPlatforms, pointing at the label of each choice.
     */
    val gPlatformsStringId: Map<String, Int> = mapOf(
        "all" to R.string.both,
        "android" to R.string.only_android,
        "ios" to R.string.only_ios,
    )

    // Keys are the periods of AppsFragment.calculateAppDates and the ReportItem titles
    val gPeriodsStringId: Map<String, Int> = mapOf(
        "today" to R.string.today,
        "yesterday" to R.string.yesterday,
        "last_7_days" to R.string.last_7_days,
        "last_30_days" to R.string.last_30_days,
        "this_month" to R.string.this_month,
        "last_month" to R.string.last_month,
        "this_year" to R.string.this_year,
        "last_year" to R.string.last_year,
        "lifetime" to R.string.lifetime,
    )

    /* SETTINGS */
    // A key of gAppearancesModeId
    var gAppearance: String
        get() = gSharedPreferences.getString("appearance", "system_default")!!
        set(value) = gEditor.putString("appearance", value).apply()

    /**
     * mapOf keeps insertion order, which is the row order of the appearance sheet in
     * SettingsFragment.
     */
    val gAppearancesModeId: Map<String, Int>? = mapOf(
        "light" to AppCompatDelegate.MODE_NIGHT_NO,
        "dark" to AppCompatDelegate.MODE_NIGHT_YES,
        "system_default" to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
    )

    // A key of gOrientationsActivityInfoId
    var gOrientation: String
        get() = gSharedPreferences.getString("orientation", "system_default")!!
        set(value) = gEditor.putString("orientation", value).apply()

    /**
     * Same ordering rule for the orientation sheet; UNSPECIFIED hands the choice back to the
     * system.
     */
    val gOrientationsActivityInfoId: Map<String, Int>? = mapOf(
        "portrait" to ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
        "landscape" to ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        "system_default" to ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
    )

    // Language code of the app; by default the device language when the app has it, else English
    var gLang: String
        get() = gSharedPreferences.getString("lang", Locale.getDefault().language.takeIf { it in listOf("en", "es", "de", "fr") } ?: "en")!!
        set(value) = gEditor.putString("lang", value).apply()

    // ISO 4217 code; "XXX" means the main account currency
    var gCurrency: String
        get() = gSharedPreferences.getString("currency", "XXX")!!
        set(value) = gEditor.putString("currency", value).apply()

    /**
     * Read with default 0, so a fresh install starts the count from zero.
     */
    var gStartCount: Int
        get() = gSharedPreferences.getInt("startCount", 0)
        set(value) = gEditor.putInt("startCount", value).apply()

    /* PREMIUM */
    // Saved by BillingManager.changeIsPremium
    var gIsPremium: Boolean
        get() = gSharedPreferences.getBoolean("isPremium", false)
        set(value) = gEditor.putBoolean("isPremium", value).apply()

    // "day-month-year"
    var gNextValidatePurchaseDay: String
        get() = gSharedPreferences.getString("nextValidatePurchaseDay", "")!!
        set(value) = gEditor.putString("nextValidatePurchaseDay", value).apply()

    /**
     * Process-only flag, false at each start.
     */
    var gIsFirstPurchaseUpdate: Boolean = false

    /**
     * Null until a BillingManager is assigned; process-only.
     */
    var gBillingManager: BillingManager? = null

    /* NAVIGATION */
    var gIsFirst: Boolean = true

    /**
     * Must be assigned before SettingsFragment.navigationItems(true) uses its menu, or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gNavigationView: BottomNavigationView

    // Visited menu ids
    val gNavigationList: MutableList<Int> = mutableListOf()

    /**
     * Starts at the report screen; SettingsFragment sets it in onViewCreated.
     */
    var gNavigationActual: Int = R.id.reportFragment

    /**
     * Null until set; SettingsFragment.navigationItems reaches them with safe calls.
     */
    var reportItem: MenuItem? = null
    var appsItem: MenuItem? = null
    var paymentsItem: MenuItem? = null
    var settingsItem: MenuItem? = null

    // dp to px
    fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * The JvmName keeps this extension from clashing with getPx(Int) above, since both would
     * compile to a static getPx(int); 10.getPx() at density 2.625 gives 26, the fraction dropped.
     */
    @JvmName("getPxOf")
    fun Int.getPx(): Int = getPx(this)
}

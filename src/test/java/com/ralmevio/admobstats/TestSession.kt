package com.ralmevio.admobstats

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.StandInSignInActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.Utility
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.GoogleApisServer

/** The app's state at a test's start, shared by the tests. */
object TestSession {

    /** The app's in-memory globals outlive a test in Robolectric's shared class loader: each test starts the app afresh. */
    fun fresh() {
        // Puts the globals back to how a new process starts.
        GlobalVariables.gIsFirst = true
        GlobalVariables.gBillingManager = null
        GlobalVariables.gNavigationList.clear()
    }

    /** The stand-in sign-in screen's answer goes to Google Sign-In, and its server auth code is kept as SettingsFragment's sign-in result does. */
    fun signIn() {
        GlobalFunctions.isGoogleSignedIn(RuntimeEnvironment.getApplication())
        val answer = shadowOf(Robolectric.buildActivity(StandInSignInActivity::class.java).create().get()).resultIntent
        // Throws if the sign-in result carries no server auth code.
        GlobalVariables.gServerAuthCode = GoogleSignIn.getSignedInAccountFromIntent(answer).result.serverAuthCode!!
    }

    /** Taps [item] in the bottom sheet on screen, which must list it once. */
    fun choose(item: String) {
        // single() fails the test when the item is missing or listed more than once.
        val list = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.listOfItems)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text.toString() == item }.performClick()
    }

    /** Account [index] of the Google APIs stand-in's data file. */
    fun dataAccount(index: Int): JsonObject = GoogleApisServer::class.java.getResourceAsStream("google-apis-data.json")!!.reader().use {
        JsonParser.parseReader(it).asJsonObject
    }.getAsJsonArray("accounts")[index].asJsonObject

    /** The account's earnings over [days] (0 = today), formatted as the app shows them, in [code] or the app's currency. */
    fun amount(account: JsonObject, days: IntRange, code: String? = null): String {
        // Each day's array holds groups of three numbers, and the third of each (indices 2, 5, 8,
        // ...) is summed as micros. For example, [a, b, 1500000, c, d, 250000] gives 1,750,000.
        val micros = days.sumOf { day ->
            val units = account.getAsJsonArray("days")[day].asJsonArray
            (2 until units.size() step 3).sumOf { units[it].asLong }
        }
        // Micros to currency units, rounded to cents: 1,234,567 micros is 1.234567, which rounds
        // to 1.23.
        return Utility.numberToCurrency(Math.rint(micros / 1000000.0 * 100) / 100, null, code)
    }
}

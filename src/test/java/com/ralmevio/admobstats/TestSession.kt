package com.ralmevio.admobstats

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.StandInSignInActivity
import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's state at a test's start, shared by the tests. */
object TestSession {

    /** The app's in-memory globals outlive a test in Robolectric's shared class loader: each test starts the app afresh. */
    fun fresh() {
        GlobalVariables.gIsFirst = true
        GlobalVariables.gBillingManager = null
        GlobalVariables.gNavigationList.clear()
    }

    /** The stand-in sign-in screen's answer goes to Google Sign-In, and its server auth code is kept as SettingsFragment's sign-in result does. */
    fun signIn() {
        GlobalFunctions.isGoogleSignedIn(RuntimeEnvironment.getApplication())
        val answer = shadowOf(Robolectric.buildActivity(StandInSignInActivity::class.java).create().get()).resultIntent
        GlobalVariables.gServerAuthCode = GoogleSignIn.getSignedInAccountFromIntent(answer).result.serverAuthCode!!
    }
}

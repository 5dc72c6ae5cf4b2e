/*
 * Hosts the bottom-navigation screens and sets up shared global state when it is created. onCreate
 * applies the orientation and night mode chosen in global settings, connects the nav controller
 * and records each destination in gNavigationList for the custom back handler. It also caches the
 * four menu items in globals and starts billing and the ad flow. The ad flow runs from initAd
 * through a possible permission request, which resumes in onRequestPermissionsResult, and then
 * through the UMP consent check in testIfShowBanner to banner creation. onConfigurationChanged
 * replaces the hosted fragment with a fresh one matching the checked menu item.
 */
package com.ralmevio.admobstats

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.ralmevio.admobstats.databinding.ActivityMainBinding
import com.ralmevio.admobstats.fragments.AppsFragment
import com.ralmevio.admobstats.fragments.PaymentsFragment
import com.ralmevio.admobstats.fragments.ReportFragment
import com.ralmevio.admobstats.fragments.SettingsFragment
import com.ralmevio.admobstats.general.BillingManager
import com.ralmevio.admobstats.general.ContextWrapper
import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalFunctions.updateWidget
import com.ralmevio.admobstats.general.GlobalVariables.appsItem
import com.ralmevio.admobstats.general.GlobalVariables.gAppearance
import com.ralmevio.admobstats.general.GlobalVariables.gAppearancesModeId
import com.ralmevio.admobstats.general.GlobalVariables.gBillingManager
import com.ralmevio.admobstats.general.GlobalVariables.gGoogleSignInAccount
import com.ralmevio.admobstats.general.GlobalVariables.gIsFirst
import com.ralmevio.admobstats.general.GlobalVariables.gIsPremium
import com.ralmevio.admobstats.general.GlobalVariables.gLang
import com.ralmevio.admobstats.general.GlobalVariables.gNavigationList
import com.ralmevio.admobstats.general.GlobalVariables.gNavigationView
import com.ralmevio.admobstats.general.GlobalVariables.gOrientation
import com.ralmevio.admobstats.general.GlobalVariables.gOrientationsActivityInfoId
import com.ralmevio.admobstats.general.GlobalVariables.gStartCount
import com.ralmevio.admobstats.general.GlobalVariables.paymentsItem
import com.ralmevio.admobstats.general.GlobalVariables.reportItem
import com.ralmevio.admobstats.general.GlobalVariables.settingsItem
import com.ralmevio.admobstats.general.Utility
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import java.util.Locale

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Menu item id read from the launching intent. 0 means none was given, and then no item is
     * selected from code.
     */
    private var startDestination: Int = 0
    /**
     * The same object as this; it is passed where helpers take both an activity and a context.
     */
    private var mainContext: MainActivity = this@MainActivity
    /**
     * Assigned in checkUMPConsentForAds before the listener can call showUMPConsentFormForAds,
     * which reads it.
     */
    private lateinit var consentInformation: ConsentInformation
    companion object {
        /**
         * Shared by all instances. onCreate sets it from the intent, and the next onResume
         * consumes it by skipping one purchase query and resetting it to false.
         */
        var isRefresh: Boolean = false
    }

    /**
     * Checked and requested together in initAd under request code 100.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    override fun attachBaseContext(newBase: Context?) {
        // Every resource lookup goes through the context that ContextWrapper.wrap returns for
        // Locale(gLang). newBase is asserted non-null.
        super.attachBaseContext(ContextWrapper.wrap(newBase!!, Locale(gLang)))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The checked bottom-navigation item decides which fragment is rebuilt; if no item is
        // checked, nothing is replaced.
        val activeMenuItem: MenuItem? = getCurrentMenuItem(gNavigationView.menu)

        if (activeMenuItem != null) {
            when (activeMenuItem.itemId) {

                R.id.reportFragment -> {
                    // Each branch commits a new fragment instance, so the old fragment's in-memory
                    // fields are not carried over.
                    val fragmentReport: Fragment = ReportFragment()
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.nav_host_fragment_activity_main, fragmentReport)
                    fragmentTransaction.commit()
                }

                R.id.appsFragment -> {
                    val fragmentApps: Fragment = AppsFragment()
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.nav_host_fragment_activity_main, fragmentApps)
                    fragmentTransaction.commit()
                }

                R.id.paymentsFragment -> {
                    val fragmentPayments: Fragment = PaymentsFragment()
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.nav_host_fragment_activity_main, fragmentPayments)
                    fragmentTransaction.commit()
                }

                else -> {
                    // Any other checked id, settingsFragment included, ends up showing
                    // SettingsFragment.
                    val fragmentSettings: Fragment = SettingsFragment()
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.nav_host_fragment_activity_main, fragmentSettings)
                    fragmentTransaction.commit()
                }

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // gIsFirst is cleared only after a signed-in start below and is set again on exit. While
        // signed out, every onCreate shows the rate prompt and increments the launch count again.
        if(gIsFirst) {
            GlobalFunctions.showRate(this@MainActivity, mainContext)
            // count app launches
            gStartCount++
        }
        Log.e("SP TEST ------>>", "gStartCount: $gStartCount")

        // Throws if the theme provides no action bar.
        supportActionBar!!.hide()

        // Set orientation activity:
        requestedOrientation = gOrientationsActivityInfoId!![gOrientation]!!

        // Set appearance activity:
        AppCompatDelegate.setDefaultNightMode(gAppearancesModeId!![gAppearance]!!)

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val extras: Bundle? = intent.extras
        if(extras != null) {
            // getInt returns 0 when the key is missing, which keeps the no-destination meaning.
            startDestination = extras.getInt("startDestination")
            isRefresh = extras.getBoolean("isRefresh")
        }

        // Requires setContentView above, because the nav host fragment lives in the inflated
        // layout.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // These four ids count as top level, so the action bar shows no Up arrow on them.
        val topLevelDestinations = setOf(R.id.reportFragment, R.id.appsFragment, R.id.paymentsFragment, R.id.settingsFragment)
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Replaces the default back handling. Example: the history [report, apps] drops apps and
        // re-selects report through the menu. The listener below then adds nothing, because report
        // is already the last entry. With one entry or none, the exit dialog is shown instead.
        onBackPressedDispatcher.addCallback(this) {
            Log.d("SP ------>>", "Back Button --> gNavigationList: $gNavigationList")
            if(gNavigationList.size > 1) {
                gNavigationList.removeLast()
                gNavigationView.menu.performIdentifierAction(gNavigationList.last(), 0)
            }
            else {
                Log.d("SP ------>>", "Back Button: No hay m\u00e1s historial: Salir de la app")
                exitApp()
            }
        }

        setupActionBarWithNavController(navController, appBarConfiguration)

        val navView: BottomNavigationView = binding.navView
        navView.setupWithNavController(navController)
        // Appends a destination only when it differs from the last entry, so re-selecting the
        // current tab adds no duplicate.
        navController.addOnDestinationChangedListener { _, destination, _ -> if (gNavigationList.lastOrNull() != destination.id) gNavigationList.add(destination.id) }
        gNavigationView = findViewById(R.id.nav_view)
        // Menu items are cached by position 0 to 3 into the global report, apps, payments and
        // settings slots that later code asserts non-null.
        reportItem = gNavigationView.menu.getItem(0)
        appsItem = gNavigationView.menu.getItem(1)
        paymentsItem = gNavigationView.menu.getItem(2)
        settingsItem = gNavigationView.menu.getItem(3)

        if(gIsFirst) updateWidget(mainContext)

        // Created once per process; later instances of this activity reuse the global manager.
        if(gBillingManager == null) {
            // Create the Billing Manager:
            gBillingManager = BillingManager(this@MainActivity, mainContext)
        }

        initAd()

        val isSignedInResult: List<Any?> = GlobalFunctions.isGoogleSignedIn(this@MainActivity)
        // Only the first element of the result is used, cast to Boolean.
        val googleSignedIn: Boolean = isSignedInResult[0] as Boolean

        // There are three cases. A signed-in first start clears gIsFirst and opens the report.
        // Signed-out users get all four tabs hidden. A later signed-in start opens
        // startDestination only when the intent supplied one.
        if(googleSignedIn && gIsFirst) {
            gIsFirst = false
            gNavigationView.menu.performIdentifierAction(R.id.reportFragment, 0)
        }
        else {
            if (!googleSignedIn) {
                Log.e("SP TEST ------>>", "MainActivity: Not Signed In -> gGoogleSignInAccount: ${gGoogleSignInAccount}")
                reportItem!!.isVisible = false
                appsItem!!.isVisible = false
                paymentsItem!!.isVisible = false
                settingsItem!!.isVisible = false
            } else {
                if(startDestination != 0) gNavigationView.menu.performIdentifierAction(startDestination, 0)
            }
        }
    }
    /**
     * Premium users get no ads. Otherwise the permission is requested only when no rationale is
     * due and not every permission is granted. Example: one permission, never asked, so no
     * rationale and not granted, gives a request. Already granted, or a rationale being due, goes
     * straight to the banner flow.
     */
    private fun initAd() {
        Utility.logNote("initAds() --> gIsPremium: $gIsPremium")

        if (!gIsPremium) {
            val permissionsToRequest = ArrayList<String>()
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) permissionsToRequest.add(permission)
            }
            val areAllGranted = permissions.all {
                PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, it)
            }

            if (permissionsToRequest.isEmpty() && !areAllGranted) {
                ActivityCompat.requestPermissions(this, permissions, 100)
            } else {
                testIfShowBanner()
                return
            }
        }
    }

    /**
     * Runs after a successful consent info update. A banner is created when loading or showing the
     * form fails, and also whenever consentInformation then allows ads.
     */
    private fun showUMPConsentFormForAds(activity: Activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
            if (loadAndShowError != null) {
                // Consent gathering failed.
                Utility.logError("ERROR: ${loadAndShowError.errorCode}: ${loadAndShowError.message}")
                GlobalFunctions.createBanner(mainContext, this)
            }

            // Consent has been gathered.
            if (consentInformation.canRequestAds()) {
                GlobalFunctions.createBanner(mainContext, this)
            }
        }
    }
    /**
     * Uses the default request parameters. One ConsentListener handles success and a separate one
     * handles failure, and both call back into this activity.
     */
    private fun checkUMPConsentForAds() {
        val params = ConsentRequestParameters
            .Builder()
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentListener(
                this,
            ),
            ConsentListener(
                this
            )
        )

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            GlobalFunctions.createBanner(mainContext, this)
        }
    }
    /**
     * Implements both UMP listener interfaces so the same class can be passed for either role.
     * Success moves on to the consent form, while failure logs the error and still creates a
     * banner.
     */
    private class ConsentListener(private val activity: MainActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
        override fun onConsentInfoUpdateSuccess() {
            activity.showUMPConsentFormForAds(activity)
        }

        override fun onConsentInfoUpdateFailure(error: FormError) {
            Utility.logError("ERROR: ${error.errorCode}: ${error.message}")
            GlobalFunctions.createBanner(activity, activity)
        }
    }

    /**
     * When forceShow is true, the UMP check is skipped and the banner is created at once; the
     * default false runs the consent check.
     */
    private fun testIfShowBanner(forceShow: Boolean = false) {
        if(forceShow) GlobalFunctions.createBanner(mainContext, this)
        else {
            checkUMPConsentForAds()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 100 matches the request in initAd. The banner flow continues whether the permission
        // was granted or denied.
        if (requestCode == 100) {
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) Log.d("SP ------>>", "onRequestPermissionsResult() --> Permiso denegado")
                else Log.d("SP ------>>", "onRequestPermissionsResult() --> Permiso otorgado")
            }
            // Ads continue only for non-premium users, the same condition initAd applies before
            // asking.
            if(!gIsPremium) testIfShowBanner()
        }
    }

    override fun onPause() {
        Log.d("SP ------>>", "MainActivity: onPause()")
        super.onPause()
    }

    /**
     * Each resume queries purchases, with false as the first argument. The one exception is the
     * resume right after a launch whose extras set isRefresh; that resume only clears the flag.
     */
    override fun onResume() {
        Log.d("SP ------>>", "MainActivity: onResume(): $isRefresh")
        super.onResume()

        if (!isRefresh) gBillingManager?.queryPurchases(false, this)
        else isRefresh = false
    }

    private fun exitApp() {
        // Yes resets gIsFirst and clears the navigation history before ExitActivity.exit. The next
        // onCreate then runs the first-start steps again: rate prompt, launch count and widget
        // update. No only dismisses the dialog.
        val alertDialog = AlertDialog.Builder(this, R.style.Theme_TransparentDialogTheme)

        alertDialog.setTitle(getString(R.string.text_title_warning))
        alertDialog.setMessage(getString(R.string.text_exit_warning))

        alertDialog.setPositiveButton(R.string.text_yes) { _, _ ->
            gIsFirst = true
            gNavigationList.clear()
            ExitActivity.exit(mainContext)
        }

        alertDialog.setNegativeButton(R.string.text_no) { _, _ ->}

        alertDialog.show()
    }

    /**
     * Returns the first checked item in menu order, or null when the menu is null or no item is
     * checked.
     */
    private  fun getCurrentMenuItem(menu: Menu?): MenuItem? {
        if (menu != null) {
            for (i in 0 until menu.size()) {
                val item: MenuItem = menu.getItem(i)
                if (item.isChecked) {
                    return item
                }
            }
        }
        return null
    }


}

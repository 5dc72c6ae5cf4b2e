/*
 * Shows the values of the app-wide settings kept in GlobalVariables and lets the user change
 * appearance, language, currency, main account and orientation through bottom sheets, and sign in,
 * sign out or disconnect a Google account. Row listeners receive the fragment and route clicks to
 * the static handlers of its companion object, which write the globals and update the rows. A
 * sign-in result is stored in GlobalVariables, then accessToken() and accounts() each run a
 * request in the view's lifecycle scope and hand its Boolean result to a handler class. Changing
 * the currency or main account clears cached data and refreshes the widget.
 */
package com.ralmevio.admobstats.fragments

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.ralmevio.admobstats.MainApplication
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.databinding.FragmentSettingsBinding
import com.ralmevio.admobstats.general.BillingManager.Companion.gIsBillingReady
import com.ralmevio.admobstats.general.Currency.gCurrencyList
import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalFunctions.isGoogleSignedIn
import com.ralmevio.admobstats.general.GlobalFunctions.resetUser
import com.ralmevio.admobstats.general.GlobalFunctions.showPremiumSheet
import com.ralmevio.admobstats.general.GlobalFunctions.startActivitySafely
import com.ralmevio.admobstats.general.GlobalFunctions.updateWidget
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.GlobalVariables.appsItem
import com.ralmevio.admobstats.general.GlobalVariables.gAccounts
import com.ralmevio.admobstats.general.GlobalVariables.gAppearance
import com.ralmevio.admobstats.general.GlobalVariables.gAppearancesModeId
import com.ralmevio.admobstats.general.GlobalVariables.gApps
import com.ralmevio.admobstats.general.GlobalVariables.gCurrency
import com.ralmevio.admobstats.general.GlobalVariables.gGoogleSignInAccount
import com.ralmevio.admobstats.general.GlobalVariables.gLang
import com.ralmevio.admobstats.general.GlobalVariables.gLastUpdateAppsUnix
import com.ralmevio.admobstats.general.GlobalVariables.gLastUpdatePaymentsUnix
import com.ralmevio.admobstats.general.GlobalVariables.gLastUpdateUnix
import com.ralmevio.admobstats.general.GlobalVariables.gMainAccount
import com.ralmevio.admobstats.general.GlobalVariables.gNavigationActual
import com.ralmevio.admobstats.general.GlobalVariables.gNavigationList
import com.ralmevio.admobstats.general.GlobalVariables.gOrientation
import com.ralmevio.admobstats.general.GlobalVariables.gOrientationsActivityInfoId
import com.ralmevio.admobstats.general.GlobalVariables.gPayments
import com.ralmevio.admobstats.general.GlobalVariables.gReport
import com.ralmevio.admobstats.general.GlobalVariables.gServerAuthCode
import com.ralmevio.admobstats.general.GlobalVariables.paymentsItem
import com.ralmevio.admobstats.general.GlobalVariables.reportItem
import com.ralmevio.admobstats.general.GlobalVariables.settingsItem
import com.ralmevio.admobstats.general.Requests
import com.ralmevio.admobstats.general.Utility.bitmapToFile
import com.ralmevio.admobstats.general.Utility.fileToBitmap
import com.ralmevio.admobstats.general.Utility.googlePlayIntent
import com.ralmevio.admobstats.general.Utility.googlePlayAppId
import com.ralmevio.admobstats.general.Utility.isFileExists
import com.ralmevio.admobstats.general.Utility.isOnline
import com.ralmevio.admobstats.general.Utility.setPaddings
import com.ralmevio.admobstats.general.Utility.showBottomSheet
import com.ralmevio.admobstats.general.Utility.showWarning
import com.ralmevio.admobstats.general.Utility.statusBarHeight
import com.ralmevio.admobstats.json.Account
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * res is set in onCreate, so every handler that reads fragment.res needs the fragment to have been
 * created first; the binding-based ones also need a live view.
 */
class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Filled in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var res: Resources

    // The Google sign-in screen answers through onSignInResult (the Java callback is a raw type)
    @Suppress("UNCHECKED_CAST")
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsCompletionCallback(this, 0) as ActivityResultCallback<ActivityResult>)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        res = requireContext().resources
        activity?.setTheme(R.style.AppTheme)
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records this screen as the current destination in the shared navigation state.
        gNavigationActual = R.id.settingsFragment
        // Top padding equal to the status bar height keeps the first row from drawing under it.
        binding.layoutSettings.setPaddings(top = statusBarHeight)
        initClickListeners(view)
        showSettings()

        // showUser dereferences gGoogleSignInAccount with !!, so this check guards it; with no
        // main account chosen yet the user card is left unfilled.
        if (gGoogleSignInAccount != null && gMainAccount.isNotEmpty()) showUser()
        // Runs after showUser so the card's visibility matches the sign-in state whether or not it
        // was filled.
        googleSignInButtons()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected; any later use of
        // binding throws, which is why setUserImage tests _binding.
        _binding = null
    }


    private fun initClickListeners(view: View) {
        // Each listener holds the fragment and a number that selects which companion handler it
        // calls; 0 is the sign-in button.
        binding.signInButton.setOnClickListener(SettingsClickListener(this, 0))
        binding.rateLayout.setOnClickListener(SettingsClickListener(this, 1))
        binding.contactLayout.setOnClickListener(SettingsClickListener(this, 3))
        binding.termsPrivacy.privacyPolicy.setOnClickListener(SettingsClickListener(this, 4))
        binding.termsPrivacy.termsOfUse.setOnClickListener(SettingsClickListener(this, 5))
        binding.premiumAccountLayout.setOnClickListener(SettingsClickListener(this, 6))

        // These listeners also carry the fragment's root view, which the row handlers use as the
        // parent when inflating their bottom sheet.
        binding.appearanceLayout.setOnClickListener(SettingsViewClickListener(this, view, 0))
        binding.languageLayout.setOnClickListener(SettingsViewClickListener(this, view, 1))
        binding.currencyLayout.setOnClickListener(SettingsViewClickListener(this, view, 2))
        binding.accountLayout.setOnClickListener(SettingsViewClickListener(this, view, 3))
        binding.orientationLayout.setOnClickListener(SettingsViewClickListener(this, view, 5))

        // Both ask first; the answer runs signOut() or disconnect()
        binding.signOutLayout.setOnClickListener {
            showWarning(requireActivity(), res.getString(R.string.sign_out), res.getString(R.string.sign_out_warning), SignOutReference(this), R.string.sign_out, R.string.cancel)
        }
        binding.disconnectLayout.setOnClickListener {
            showWarning(requireActivity(), res.getString(R.string.disconnect), res.getString(R.string.disconnect_warning), DisconnectReference(this), R.string.disconnect, R.string.cancel)
        }

        // Each row opens a store page; googlePlayAppId turns the short code into the application
        // id that googlePlayIntent opens.
        binding.bilinguae.bilinguaeCa.setOnClickListener { googlePlayIntent(googlePlayAppId("voc_ca"), requireActivity()) }
        binding.bilinguae.bilinguaeDe.setOnClickListener { googlePlayIntent(googlePlayAppId("voc_de"), requireActivity()) }
        binding.bilinguae.bilinguaeEn.setOnClickListener { googlePlayIntent(googlePlayAppId("voc_en"), requireActivity()) }
        binding.bilinguae.bilinguaeEs.setOnClickListener { googlePlayIntent(googlePlayAppId("voc_es"), requireActivity()) }
        binding.bilinguae.bilinguaeFr.setOnClickListener { googlePlayIntent(googlePlayAppId("voc_fr"), requireActivity()) }
        binding.bilinguae.bilinguaeIt.setOnClickListener { googlePlayIntent(googlePlayAppId("voc_it"), requireActivity()) }
        binding.bilinguae.bilinguaePt.setOnClickListener { googlePlayIntent(googlePlayAppId("voc_pt"), requireActivity()) }
    }


    // The chosen value of each setting, as its row shows it
    private fun showSettings() {
        // Each stored key is looked up with !!, so a saved value missing from its map throws; for
        // example gAppearance "dark" shows R.string.dark.
        binding.appearance.text = res.getString(appearancesStringId[gAppearance]!!)
        binding.language.text = res.getString(languagesStringId[gLang]!!)
        // first throws NoSuchElementException when gCurrency is not an id in gCurrencyList.
        binding.currency.text = currencyName(gCurrencyList.first { it["id"] == gCurrency })
        binding.orientation.text = res.getString(orientationsStringId[gOrientation]!!)
    }


    // "XXX" stands for the currency of the main account
    private fun currencyName(currency: Map<String, Any>): String {
        // Other currencies show the name in the app language plus the code, such as "<name> (EUR)"
        // for id EUR; a lang map without gLang prints null as the name.
        return if (currency["id"] == "XXX") res.getString(R.string.your_account_currency)
        else "${(currency["lang"] as Map<*, *>)[gLang]} (${currency["id"]})"
    }


    /**
     * Signed in, the user card and the session rows are shown; signed out, only the sign-in card.
     */
    internal fun googleSignInButtons() {
        // Visibility depends only on gGoogleSignInAccount, not on gMainAccount; hiding the spinner
        // here also ends the loading state started by accessToken().
        val isSignedIn = gGoogleSignInAccount != null
        binding.settingsSpinner.visibility = View.GONE
        binding.layoutSignIn.visibility = if (isSignedIn) View.GONE else View.VISIBLE
        binding.userCard.visibility = if (isSignedIn) View.VISIBLE else View.GONE
        binding.signOutLayout.visibility = if (isSignedIn) View.VISIBLE else View.GONE
        binding.disconnectLayout.visibility = if (isSignedIn) View.VISIBLE else View.GONE
    }


    /**
     * Shows or hides the tabs, and turns their items on or off.
     */
    internal fun navigationItems(status: Boolean) {
        // The safe calls skip menu items that have not been set yet.
        reportItem?.isVisible = status
        appsItem?.isVisible = status
        paymentsItem?.isVisible = status
        settingsItem?.isVisible = status
        GlobalFunctions.navigationItems(status)
        // Signed in: the report tab opens, and this first signed-in launch is complete.
        if (status) GlobalVariables.gIsFirst = false
        if (status) GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.reportFragment, 0)
    }


    internal fun showUser() {
        // Callers must ensure someone is signed in; the !! throws otherwise.
        val user = gGoogleSignInAccount!!
        // A null display name or email leaves the text empty, since TextView shows null as empty.
        binding.userName.text = user.displayName
        binding.userEmail.text = user.email
        binding.mainAccount.text = gMainAccount

        // The photo is downloaded once and then kept as <accountId>.png until sign-out
        if (isFileExists(requireContext(), "${user.id}.png")) {
            binding.userImage.setImageBitmap(fileToBitmap(requireContext(), "${user.id}.png"))
        } else {
            // The photo is fetched in a Deferred on the main dispatcher, and a second coroutine
            // hands that unawaited Deferred to setUserImageFrom.
            val scope = CoroutineScope(Dispatchers.Main)
            val bitmap: Deferred<Bitmap?> = scope.async { downloadUserPhoto(user) }
            scope.launch { setUserImageFrom(bitmap) }
        }
    }


    internal fun setUserImage(bitmap: Bitmap?) {
        // The download may end after the view is gone, or fail
        if (bitmap == null || _binding == null) return
        // Saved under the same name showUser checks, so the next showUser reads the file instead
        // of downloading.
        bitmapToFile(requireContext(), bitmap, "${gGoogleSignInAccount!!.id}.png")
        binding.userImage.setImageBitmap(bitmap)
    }


    private fun accessToken() {
        // The spinner stays until googleSignInButtons() or showErrorBar() hides it.
        binding.settingsSpinner.visibility = View.VISIBLE
        // The view's lifecycle scope cancels both coroutines when the view is destroyed, so the
        // handler does not go on against a missing binding.
        val scope = viewLifecycleOwner.lifecycleScope
        // The request runs as its own Deferred and the launched coroutine passes it, with the
        // fragment, to the handler, which decides what follows from the Boolean.
        val isAccessToken: Deferred<Boolean> = scope.async { Requests.requestAccessToken() }
        scope.launch { AccessTokenResultHandler(isAccessToken, this@SettingsFragment).handle() }
    }


    internal fun accounts() {
        val scope = viewLifecycleOwner.lifecycleScope
        // Same pattern as accessToken(), but it leaves the spinner as it is.
        val isAccounts: Deferred<Boolean> = scope.async { Requests.requestAccounts() }
        scope.launch { AccountsResultHandler(isAccounts, this@SettingsFragment).handle() }
    }


    /**
     * Element 1 of isGoogleSignedIn's result is cast to the GoogleSignInClient; signOut ends the
     * local session and the callback, built with number 0, receives the finished Task.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun signOut() {
        (isGoogleSignedIn(requireContext())[1] as GoogleSignInClient).signOut().addOnCompleteListener(SettingsCompletionCallback(this, 0) as OnCompleteListener<Void>)
    }


    /**
     * revokeAccess also withdraws the permissions the user granted, then the callback with number
     * 1 receives the Task.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun disconnect() {
        (isGoogleSignedIn(requireContext())[1] as GoogleSignInClient).revokeAccess().addOnCompleteListener(SettingsCompletionCallback(this, 1) as OnCompleteListener<Void>)
    }


    /**
     * Fills a simple sheet with one row per text; the row at checked is marked.
     */
    private fun showSimpleSheet(view: View, texts: List<String>, checked: Int, listener: (Int, BottomSheetDialog) -> View.OnClickListener) {
        // Passing the parent with attachToRoot false gives the layout its parameters without
        // adding it to the screen; showBottomSheet then shows it.
        val bsView = layoutInflater.inflate(R.layout.bottom_sheet_simple_sheet, view as ViewGroup, false)
        val dialog = showBottomSheet(bsView, requireActivity())
        val items = bsView.findViewById<LinearLayout>(R.id.listOfItems)
        // Rows follow the order of texts; for texts [Light, Dark, System default] and checked 1,
        // only Dark gets the checked style, and checked -1 marks none.
        texts.forEachIndexed { index, text ->
            val style = if (index == checked) R.style.CheckedSheetItemTextViewStyle else R.style.UncheckedSheetItemTextViewStyle
            // The style is applied as the theme of the row's context, which is how each TextView
            // picks up its look.
            items.addView(TextView(ContextThemeWrapper(requireActivity(), style)).apply {
                this.text = text
                // listener is called once per row with its index and the dialog, so each handler
                // knows its choice and can dismiss the sheet.
                setOnClickListener(listener(index, dialog))
            })
        }
    }


    internal fun showError(where: String, error: Any? = null, errorType: String? = null) {
        // The error goes only into the log; the user sees one of three fixed messages.
        val errorDescription = if (error == null) "" else ": $error"
        var showSnackbarError = ""

        // The connection check comes first: offline always gives the connection message, whatever
        // errorType is.
        if (!isOnline(MainApplication.applicationContext())) {
            showSnackbarError = res.getString(R.string.error_connection)
        } else {
            // Any non-null errorType picks the session message; for example showError("x", 7)
            // online, with no errorType, shows the request message.
            showSnackbarError = if (errorType != null) res.getString(R.string.error_session) else res.getString(R.string.error_request)
        }

        Log.e("SP ------>>", "$where --> ERROR$errorDescription -- $showSnackbarError")
        // Posted to the UI thread, since the Snackbar and the spinner must be touched there.
        requireActivity().runOnUiThread(Runnable {
            showErrorBar(showSnackbarError)
        })
    }


    private fun showErrorBar(errorDescription: String) {
        binding.settingsSpinner.visibility = View.GONE
        // The error theme is given through a ContextThemeWrapper around the context passed to
        // Snackbar.make.
        Snackbar.make(ContextThemeWrapper(requireContext(), R.style.Theme_AdMobStats_snackbarError), requireView(), errorDescription, Snackbar.LENGTH_SHORT).let {
            val textView = it.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            with(textView) {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                setTypeface(typeface, Typeface.BOLD)
                // 20 dp between icon and text, converted to pixels for the current density.
                compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, this@SettingsFragment.resources.displayMetrics).toInt()
                val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_error24)!!
                val wrapDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrapDrawable, Color.WHITE)

                // setCompoundDrawables uses the drawable's bounds as they are, so a 30 dp square
                // is set first; with empty bounds the icon would not show.
                val sizeDimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, this@SettingsFragment.resources.displayMetrics).toInt()
                wrapDrawable.setBounds(0, 0, sizeDimen, sizeDimen)
                setCompoundDrawables(wrapDrawable, null, null, null)
            }
            // The anchor puts the bar above the guideline instead of at the screen bottom.
            it.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE).setTextColor(Color.WHITE).setAnchorView(binding.centerHorizontalGuideline).show()
        }
    }


    /**
     * The click handlers of the Settings listeners (SettingsClickListener, SettingsViewClickListener,
     * SettingsDialogClickListener, SettingsCompletionCallback), which hand the fragment in.
     */
    companion object {

        private const val CONTACT_EMAIL = "support@example.com"

        /**
         * Keys must cover every key of gAppearancesModeId, since onThemeRowClick looks each one up
         * here with !!.
         */
        private val appearancesStringId: Map<String, Int> = mapOf(
            "light" to R.string.light,
            "dark" to R.string.dark,
            "system_default" to R.string.system_default,
        )

        /**
         * The key order here is the order of the language sheet; the codes match the ones gLang
         * accepts as a device default.
         */
        private val languagesStringId: Map<String, Int> = mapOf(
            "en" to R.string.en,
            "es" to R.string.es,
            "de" to R.string.de,
            "fr" to R.string.fr,
        )

        /**
         * Keys must cover every key of gOrientationsActivityInfoId, for the same reason as
         * appearancesStringId.
         */
        private val orientationsStringId: Map<String, Int> = mapOf(
            "portrait" to R.string.portrait,
            "landscape" to R.string.landscape,
            "system_default" to R.string.system_default,
        )

        // SettingsClickListener 0: the sign-in button
        @JvmStatic
        fun onAddAccountClick(fragment: SettingsFragment, view: View) {
            // The sign-in intent comes from the client that isGoogleSignedIn returns at index 1;
            // the outcome comes back through signInLauncher.
            fragment.signInLauncher.launch((isGoogleSignedIn(fragment.requireContext())[1] as GoogleSignInClient).signInIntent)
        }

        @JvmStatic
        fun onRateAppClick(fragment: SettingsFragment, view: View) {
            // Opens the store page of this app's own package.
            googlePlayIntent(fragment.requireActivity().packageName, fragment.requireActivity())
        }

        @JvmStatic
        fun onShareAppClick(fragment: SettingsFragment, view: View) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Shares a store link built from the package name; the chooser below has no title.
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${fragment.requireActivity().packageName}")
            }
            startActivitySafely(fragment.requireActivity(), Intent.createChooser(intent, null))
        }

        @JvmStatic
        fun onFeedbackClick(fragment: SettingsFragment, view: View) {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the address
            // and subject come as extras.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(CONTACT_EMAIL))
                putExtra(Intent.EXTRA_SUBJECT, fragment.res.getString(R.string.app_name))
            }
            startActivitySafely(fragment.requireActivity(), intent)
        }

        @JvmStatic
        fun onPrivacyPolicyClick(fragment: SettingsFragment, view: View) {
            startActivitySafely(fragment.requireActivity(), Intent(Intent.ACTION_VIEW, Uri.parse(GlobalVariables.privacyPolicyUrl)))
        }

        @JvmStatic
        fun onTermsOfUseClick(fragment: SettingsFragment, view: View) {
            startActivitySafely(fragment.requireActivity(), Intent(Intent.ACTION_VIEW, Uri.parse(GlobalVariables.termsOfUseUrl)))
        }

        // Without billing the sheet could not buy anything, so a warning is shown instead
        @JvmStatic
        fun onPremiumClick(fragment: SettingsFragment, view: View) {
            if (gIsBillingReady) {
                val contentView = fragment.layoutInflater.inflate(R.layout.content_premium, fragment.requireView() as ViewGroup, false)
                val premiumSheet = showBottomSheet(contentView, fragment.requireActivity())
                showPremiumSheet(contentView, premiumSheet, fragment.requireActivity(), fragment.requireContext())
            } else {
                showWarning(fragment.requireActivity(), fragment.res.getString(R.string.not_play_services), fragment.res.getString(R.string.understood), null, R.string.cancel)
            }
        }

        /**
         * Keeps the signed-in account and its server auth code, then exchanges the code for the
         * tokens.
         */
        @JvmStatic
        fun onSignInResult(fragment: SettingsFragment, result: ActivityResult) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; its status
                // code is logged by showError below.
                val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
                gGoogleSignInAccount = account
                // A missing server auth code is saved as an empty string.
                gServerAuthCode = account.serverAuthCode ?: ""
                // Runs only after the account and code are stored, since the token exchange
                // follows from here.
                fragment.accessToken()
            } catch (e: ApiException) {
                fragment.showError("onSignInResult()", e.statusCode)
            }
        }

        // Clears the session and the cached data, hides the tabs and offers sign-in again
        @JvmStatic
        fun onSignOutComplete(fragment: SettingsFragment, task: Task<*>) {
            // resetUser runs first, then the visit history is cleared and the tabs hidden;
            // navigationItems(false) does not open the report tab, and the widget is refreshed
            // last.
            resetUser(fragment.requireContext())
            gNavigationList.clear()
            fragment.navigationItems(false)
            fragment.googleSignInButtons()
            updateWidget(fragment.requireContext())
        }

        // Revoking the access also signs out
        @JvmStatic
        fun onRevokeAccessComplete(fragment: SettingsFragment, task: Task<*>) {
            onSignOutComplete(fragment, task)
        }

        // SettingsViewClickListener 0
        @JvmStatic
        fun onThemeRowClick(fragment: SettingsFragment, view: View, clickedView: View) {
            // Keys come from gAppearancesModeId, labels from appearancesStringId; with gAppearance
            // "system_default" the checked index is 2. Each row's listener carries its key, label
            // id and the setting name.
            val keys = gAppearancesModeId!!.keys.toList()
            fragment.showSimpleSheet(view, keys.map { fragment.res.getString(appearancesStringId[it]!!) }, keys.indexOf(gAppearance)) { index, dialog ->
                SettingsDialogClickListener(keys[index], fragment, appearancesStringId[keys[index]]!!, "appearance", dialog)
            }
        }

        // SettingsViewClickListener 1
        @JvmStatic
        fun onLanguageRowClick(fragment: SettingsFragment, view: View, clickedView: View) {
            // Same scheme over the language codes, but SettingsDialogClickListener takes the label
            // id before the fragment here.
            val keys = languagesStringId.keys.toList()
            fragment.showSimpleSheet(view, keys.map { fragment.res.getString(languagesStringId[it]!!) }, keys.indexOf(gLang)) { index, dialog ->
                SettingsDialogClickListener(keys[index], languagesStringId[keys[index]]!!, fragment, "language", dialog)
            }
        }

        // SettingsViewClickListener 2
        @JvmStatic
        fun onCurrencyRowClick(fragment: SettingsFragment, view: View, clickedView: View) {
            // Names are built once and reused as the label of the chosen row; indexOfFirst gives
            // -1 when gCurrency is not listed, so no row is marked.
            val names = gCurrencyList.map { fragment.currencyName(it) }
            fragment.showSimpleSheet(view, names, gCurrencyList.indexOfFirst { it["id"] == gCurrency }) { index, dialog ->
                View.OnClickListener { onCurrencySelected(gCurrencyList[index], fragment, names[index], dialog, it) }
            }
        }

        // SettingsViewClickListener 3: the main account, to choose when there are several
        @JvmStatic
        fun onAccountRowClick(fragment: SettingsFragment, view: View, clickedView: View) {
            // An empty gAccounts string gives an empty list instead of being parsed.
            val accounts: List<Account> = if (gAccounts.isEmpty()) listOf()
            else Gson().fromJson(gAccounts, object : TypeToken<List<Account>>() {}.type)
            // With zero or one account the row does nothing; there is nothing to choose.
            if (accounts.size > 1) {
                fragment.showSimpleSheet(view, accounts.map { "${it.publisherId}" }, accounts.indexOfFirst { it.publisherId == gMainAccount }) { index, dialog ->
                    View.OnClickListener { onAccountSelected(accounts[index], fragment, dialog, it) }
                }
            }
        }

        // SettingsViewClickListener 4: no row of fragment_settings uses it
        @JvmStatic
        fun onDateFormatRowClick(fragment: SettingsFragment, view: View, clickedView: View) {
        }

        // SettingsViewClickListener 5: the orientation
        @JvmStatic
        fun onOrientationRowClick(fragment: SettingsFragment, view: View, clickedView: View) {
            // Orientation sheet, built like the appearance one from gOrientationsActivityInfoId.
            val keys = gOrientationsActivityInfoId!!.keys.toList()
            fragment.showSimpleSheet(view, keys.map { fragment.res.getString(orientationsStringId[it]!!) }, keys.indexOf(gOrientation)) { index, dialog ->
                SettingsDialogClickListener(keys[index], fragment, orientationsStringId[keys[index]]!!, "orientation", dialog)
            }
        }

        // Appearance and orientation apply at once
        @JvmStatic
        fun onSheetOptionClick(key: String, stringId: Int, fragment: SettingsFragment, setting: String, dialog: BottomSheetDialog, view: View) {
            // The sheet is closed before anything else, whichever option was picked.
            dialog.dismiss()
            // Any setting other than "appearance" is treated as orientation.
            if (setting == "appearance") {
                gAppearance = key
                fragment.binding.appearance.text = fragment.res.getString(stringId)
                // setDefaultNightMode applies app-wide; AppCompat recreates started activities
                // whose mode changes.
                AppCompatDelegate.setDefaultNightMode(gAppearancesModeId!![key]!!)
            } else {
                gOrientation = key
                fragment.binding.orientation.text = fragment.res.getString(stringId)
                // For "system_default" this is SCREEN_ORIENTATION_UNSPECIFIED, which lets the
                // system choose again.
                fragment.requireActivity().requestedOrientation = gOrientationsActivityInfoId!![key]!!
            }
        }

        // The language applies when the activity is created again (MainActivity.attachBaseContext)
        @JvmStatic
        fun onLanguageSelected(lang: String, stringId: Int, fragment: SettingsFragment, setting: String, dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
            // Picking the current language again dismisses the sheet without recreating the
            // activity.
            if (lang != gLang) {
                gLang = lang
                fragment.requireActivity().recreate()
            }
        }

        // The amounts of the cached report and apps are in the previous currency
        @JvmStatic
        fun onCurrencySelected(currency: Map<*, *>, fragment: SettingsFragment, name: String, dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
            // Choosing the current currency changes nothing; otherwise report and apps are emptied
            // and their update times zeroed, while payments are kept.
            if (currency["id"] != gCurrency) {
                gCurrency = currency["id"] as String
                gReport = ""
                gApps = ""
                gLastUpdateUnix = 0
                gLastUpdateAppsUnix = 0
                fragment.binding.currency.text = name
                updateWidget(fragment.requireContext())
            }
        }

        // The cached data belongs to the previous account
        @JvmStatic
        fun onAccountSelected(account: Account, fragment: SettingsFragment, dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
            // Unlike a currency change, this also clears the payments and their update time.
            if (account.publisherId != gMainAccount) {
                // The !! throws if the chosen account has no publisherId.
                gMainAccount = account.publisherId!!
                gReport = ""
                gApps = ""
                gPayments = ""
                gLastUpdateUnix = 0
                gLastUpdateAppsUnix = 0
                gLastUpdatePaymentsUnix = 0
                fragment.binding.mainAccount.text = gMainAccount
                updateWidget(fragment.requireContext())
            }
        }
    }
}

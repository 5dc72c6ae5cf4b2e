/*
 * Shows the AdMob payments list as a grid of cards, and decides whether to reuse payment data
 * already held in GlobalVariables or fetch it again. Fetching first makes sure there is a valid
 * access token and a main account, using the stored values or a refresh. Each step runs as an
 * async request in the view's lifecycle scope, and the resulting Deferred is handed to a matching
 * launcher together with this fragment. showPayments draws the cards from
 * GlobalVariables.gPaymentsObject, and showError clears the progress state and shows a snackbar.
 */
package com.ralmevio.admobstats.fragments

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.databinding.FragmentPaymentsBinding
import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables
import com.ralmevio.admobstats.general.Requests
import com.ralmevio.admobstats.general.Utility
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PaymentsFragment : Fragment() {

    /**
     * Backing field for binding; it is null outside the view's lifetime so the fragment doesn't
     * keep a destroyed view hierarchy.
     */
    private var _binding : FragmentPaymentsBinding? = null
    private lateinit var res : Resources
    /**
     * Kept from onCreateView so showPayments can inflate payment cards later.
     */
    private lateinit var inflater : LayoutInflater
    /**
     * Set in onViewCreated and used as the snackbar parent in showError, which uses !! and so
     * assumes the view has been created.
     */
    private var fragmentView : View? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!

    /**
     * Hides the support action bar; the cast and !! need a host AppCompatActivity that has one, or
     * this throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        res = requireContext().resources
        activity?.setTheme(R.style.Theme_AdMobStats)
        val actionbar = (activity as AppCompatActivity).supportActionBar!!
        actionbar.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        this.inflater = inflater
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Chooses a start path from the sign-in state: signed in with an auth code or access token
     * loads payments, signed in with neither signs out, and not signed in navigates to the
     * settings screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view

        GlobalVariables.gNavigationActual = R.id.paymentsFragment
        binding.paymentsYourCurrency.visibility = View.GONE
        binding.swipeRefreshPayments.setProgressViewOffset(false, 0, GlobalVariables.getPx(37))
        binding.swipeRefreshPayments.setOnRefreshListener({
            // The refresh gesture is ignored if the last update was under 60 seconds ago; e.g.
            // last update 1000 and now 1045 gives 45, so the spinner just stops.
            if(GlobalVariables.gActualUnix-GlobalVariables.gLastUpdatePaymentsUnix<60) { // 1 minute to refresh
                Log.e("SP ------>>","PAYMENSTS: Last update < ${1} min")
                binding.swipeRefreshPayments.isRefreshing = false
            }  else {
                startPayments()
            }
        })
        // Retry goes through initPayments, so cached data that is still fresh is shown without a
        // new request.
        binding.retry.setOnClickListener({ initPayments() })

        if(GlobalVariables.gGoogleSignInAccount!=null && (GlobalVariables.gServerAuthCode!="" || GlobalVariables.gAccessToken!="")) {
            initPayments()
        } else if (GlobalVariables.gGoogleSignInAccount!=null && GlobalVariables.gServerAuthCode=="" && GlobalVariables.gAccessToken=="") {
            GlobalFunctions.signOut((requireContext()))
        } else {
            //On main as failure
            GlobalVariables.gNavigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        }

        with(Utility) {
            // setPaddings comes from Utility and is only in scope inside with(Utility); the top
            // padding keeps content below the status bar.
            binding.scrollPayments.setPaddings(top = statusBarHeight)
        }

    }

    /**
     * Fetches when there is no cached payments string or it is at least 43200 seconds (12 hours)
     * old; e.g. 40000 seconds since the last update shows the cached data.
     */
    private fun initPayments() {
        Log.d("SP ------>>", "initPayments()")
        if(GlobalVariables.gPayments == "" || GlobalVariables.gActualUnix-GlobalVariables.gLastUpdatePaymentsUnix>=43200) { // 12 hours to update
            binding.layoutError.visibility = View.GONE
            binding.reportSpinner.visibility = View.VISIBLE
            binding.swipeRefreshPayments.visibility = View.GONE
            startPayments()
        }  else {
            showPayments()
        }
    }



    //------------------ FETCHING DATA FROM ADMOB API
    private fun startPayments() {
        // Chooses the first request that is needed: an initial access token, a refreshed token,
        // the accounts, or the payments themselves.
        Log.d("SP ------>>", "startPayments()")
        // Called with false here and with true at the end of showPayments and showError.
        GlobalFunctions.navigationItems(false)
        if(GlobalVariables.gAccessToken.isEmpty()) {
            accessToken()
        } else {
            // The token is renewed 10 seconds before it expires; e.g. if it expires at 5000, a
            // current time of 4990 already triggers a refresh.
            if (GlobalVariables.gActualUnix >= GlobalVariables.gAccessTokenExpires-10) {
                Log.d("SP ------>>", "startPayments() --> Requesting new Token")
                // A refresh needs a refresh token; without one the only path here is signing out.
                if (GlobalVariables.gRefreshToken=="") {
                    GlobalFunctions.signOut((requireContext()))
                } else {
                    newAccessToken()
                }
            } else {
                if (GlobalVariables.gMainAccount.isEmpty()) {
                    accounts()
                } else {
                    payments()
                }
            }
        }
    }



    // GET ACCESS TOKEN

    private fun accessToken() {
        // Both coroutines live in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed and can't touch a null binding afterwards.
        val scope = viewLifecycleOwner.lifecycleScope
        val request = scope.async { Requests.requestAccessToken() }
        // The launcher gets the still-pending Deferred and this fragment; the same pattern is used
        // for each of the four requests below.
        scope.launch { AccessTokenLauncher(request, this@PaymentsFragment) }
    }



    // GET ACCESS TOKEN BY REFRESH

    private fun newAccessToken() {
        val scope = viewLifecycleOwner.lifecycleScope
        val request = scope.async { Requests.requestNewAccessToken() }
        scope.launch { NewAccessTokenLauncher(request, this@PaymentsFragment) }
    }


    // GET ACCOUNTS

    internal fun accounts() {
        val scope = viewLifecycleOwner.lifecycleScope
        val request = scope.async { Requests.requestAccounts() }
        scope.launch { AccountsLauncher(request, this@PaymentsFragment) }
    }

    // GET PAYMENTS

    fun payments() {
        val scope = viewLifecycleOwner.lifecycleScope
        val request = scope.async { Requests.requestPayments() }
        scope.launch { PaymentsLauncher(request, this@PaymentsFragment) }
    }

    fun showPayments() {
        // Clears the earlier cards so repeated calls, such as after a refresh, don't duplicate
        // them.
        binding.gridPayments.removeAllViews()

        Log.d("SP ------>>", "showPayments() --> gPayments: ${GlobalVariables.gPayments}")
        for (payment in GlobalVariables.gPaymentsObject) {
            // Inflated without a parent; addView then gives it GridLayout.LayoutParams, which the
            // margin and column-spec casts at the end of the loop depend on.
            val payView = inflater.inflate(R.layout.paycard, null) as CardView
            binding.gridPayments.addView(payView)
            // A payment counts as unpaid when its name ends in the six characters "unpaid"; any
            // other name is shown as paid.
            val isUnpaid = payment.name!!.takeLast(6) == "unpaid"
            val payDesc = payView.findViewById<TextView>(R.id.paymentsPayDescription)
            // Every card comes from the same layout, so its inner views get fresh ids to keep ids
            // unique inside the grid.
            payDesc.id = View.generateViewId()
            payDesc.text = if(isUnpaid) res.getString(R.string.payment_unpaid) else res.getString(R.string.payment_paid)
            val payAmount = payView.findViewById<TextView>(R.id.paymentsPayAmount)
            payAmount.id = View.generateViewId()
            // If the amount has any digit, every character other than digits, dots and spaces is
            // stripped and the rest is formatted in the main account currency, e.g. "$12.50"
            // becomes 12.5; with no digit, the raw text is shown.
            payAmount.text = if (payment.amount!!.filter { it.isDigit() }.isNotEmpty()) Utility.numberToCurrency(payment.amount!!.replace("[^.0-9 ]".toRegex(), "").toDouble(), 2,GlobalVariables.gMainAccountCurrency) else payment.amount!!
            // Unpaid cards are highlighted with the action bar color and white, bold text.
            if(isUnpaid) {
                payView.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorActionBar))
                payAmount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                payAmount.setTypeface(payAmount.getTypeface(), Typeface.BOLD)
                payDesc.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
            val payDate = payView.findViewById<TextView>(R.id.paymentsPayDate)
            payDate.id = View.generateViewId()
            payDate.text = if(payment.date != null) {
                    val month = payment.date!!.month?.let { Utility.numberToText(it.toDouble(),0,2) }
                    val day = payment.date!!.day?.let { Utility.numberToText(it.toDouble(),0,2) }
                    // The yyyyMMdd pattern needs exactly two digits each for month and day, so the
                    // numberToText results must be two characters long, e.g. year 2023, month 4
                    // and day 7 must give 20230407.
                    val date = LocalDate.parse("${payment.date!!.year}"+month+day, DateTimeFormatter.ofPattern("yyyyMMdd"))
                    // Midnight of that date on the device's clock, which formatDateTime shows as
                    // that same date.
                    Utility.firstToUpperCase(DateUtils.formatDateTime(requireContext(),date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR))
            } else { "" }


            (payView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(GlobalVariables.getPx(5),GlobalVariables.getPx(5),GlobalVariables.getPx(5),GlobalVariables.getPx(5))
            (payView.layoutParams as GridLayout.LayoutParams).columnSpec = (GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f))
        }
        // The currency notice is shown only when gCurrency is neither XXX nor the same as the main
        // account's currency.
        binding.paymentsYourCurrency.visibility = if(GlobalVariables.gCurrency != "XXX" && GlobalVariables.gCurrency != GlobalVariables.gMainAccountCurrency) View.VISIBLE else View.GONE
        binding.swipeRefreshPayments.isRefreshing = false
        binding.reportSpinner.visibility = View.GONE
        binding.swipeRefreshPayments.visibility = View.VISIBLE
        binding.layoutError.visibility = View.GONE
        GlobalFunctions.navigationItems(true)
    }

    // SHOW ERROR

    fun showError(from : String, error : Any? = null, type : String? = null) {
        val errorText = if (error == null) "" else ": $error"
        val message = if(!Utility.isOnline(requireContext())) res.getString(R.string.snackbar_error_offline)
            else if (type != null) res.getString(R.string.error)
            else res.getString(R.string.snackbar_error)
        Log.e("SP ------>>", "$from --> ERROR$errorText -- $message")
        // The UI work runs on the main thread, so showError can be called from a background
        // callback.
        requireActivity().runOnUiThread({

            binding.swipeRefreshPayments.isRefreshing = false
            binding.reportSpinner.visibility = View.GONE
            val snackbar = Snackbar.make(ContextThemeWrapper(requireContext(),R.style.Snackbar), fragmentView!!, message, Snackbar.LENGTH_SHORT)
            val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
            val icon = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_baseline_wifi_off_24)!!
            val wrappedDrawable = DrawableCompat.wrap(icon)
            DrawableCompat.setTint(wrappedDrawable, Color.WHITE)
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics).toInt()
            wrappedDrawable.setBounds(0, 0, size, size)
            // setCompoundDrawables uses the bounds set above, so the tinted Wi-Fi-off icon is
            // drawn at 30dp to the left of the text.
            textView.setCompoundDrawables(wrappedDrawable, null, null, null)
            (snackbar
                .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                .setTextColor(Color.WHITE)
                .setAnchorView(binding.centerHorizontalGuideline)
                .show())

        })

        // Runs right away, not inside the posted UI block.
        GlobalFunctions.navigationItems(true)
    }



}

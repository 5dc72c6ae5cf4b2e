package com.ralmevio.admobstats.general

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import com.ralmevio.admobstats.BuildConfig
import com.ralmevio.admobstats.MainActivity
import com.ralmevio.admobstats.R
import com.ralmevio.admobstats.json.BillingProduct
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the Play Billing connection for the single subscription product and turns query results
 * into the isPremium preference. The client, product details and retry handler live in the
 * companion, so each new instance replaces those of the previous one.
 */
class BillingManager(internal val mainContext: Context, private val mainActivity: Activity) :
    BillingClientStateListener {
    /**
     * Only logs. A new purchase does not reach processPurchase from here; premium changes only
     * when queryPurchases later sees the purchase.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // This is the handler when a new purchase is made
            Log.e("SP ------>>", "purchasesUpdatedListener --> Compra realizada correctamente!!!")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

            // Handle an error caused by a user cancelling the Purchase flow
            Log.e("SP ------>>", "purchasesUpdatedListener --> Canceled by user")
        } else {

            // Handle any other error messages
            Log.e(
                "SP ------>>",
                "purchasesUpdatedListener --> ERROR: ${billingResult.debugMessage} (${billingResult.responseCode})"
            )
        }

    }

    /**
     * Premium is granted only after Play confirms the acknowledgement; on any other response the
     * user gets the server error warning and the stored premium state is left as it was.
     */
    internal fun acknowledgePurchase(purchase: Purchase, isRestore: Boolean, activity: Activity) {
        // Acknowledge a purchase for your product

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val acknowledgePurchaseResponseListener =
            AcknowledgePurchaseResponseListener { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(
                        "SP ------>>",
                        "acknowledgePurchase() --> Purchase ${purchase.orderId} finished correclty."
                    )
                    changeIsPremium(true, isRestore, activity) // Change state to is Premium
                } else {
                    Log.d(
                        "SP ------>>",
                        "acknowledgePurchase() --> ERROR: Purchase ${purchase.orderId} not finished" +
                                " -> ${billingResult.debugMessage} (${billingResult.responseCode})"
                    )
                    warnErrorPurchase(
                        "server_error",
                        activity
                    ) // Warn error when work with Server
                }

            }

        billingClient.acknowledgePurchase(
            acknowledgePurchaseParams,
            acknowledgePurchaseResponseListener
        )
    }

    /**
     * Queries the one subscription product. On success the first returned ProductDetails is kept
     * for initPurchases, and one price per offer is stored for display. On failure or an empty
     * list both keep their earlier values.
     */
    private fun billingProductList() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("com.ralmevio.admobstats.premium")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty() && productDetailsList[0] != null) {
                Log.d(
                    "SP ------>>",
                    "billingProductList() --> productDetailsList: $productDetailsList"
                )

                gProductDetails = productDetailsList[0] // Guarda nuestro producto
                val subscriptionOfferDetails = gProductDetails.subscriptionOfferDetails

                val billingProducts: MutableList<BillingProduct> = mutableListOf()

                if (subscriptionOfferDetails != null) {
                    for (subscriptionOfferDetail in subscriptionOfferDetails) {
                        // Only the first pricing phase of each offer is used, so an offer that
                        // starts with a trial or discount phase shows that phase's price.
                        val pricingPhase =
                            subscriptionOfferDetail.pricingPhases.pricingPhaseList[0]
                        billingProducts.add(
                            BillingProduct(
                                planId = subscriptionOfferDetail.basePlanId,
                                formattedPrice = pricingPhase?.formattedPrice
                            )
                        )
                    }
                }

                gBillingProducts = billingProducts

            }
        }
    }

    /**
     * Runs on the main thread in a fresh MainScope, so the call returns before the preference is
     * written. The blocking commit is moved to the IO dispatcher.
     */
    internal fun changeIsPremium(value: Boolean, isRestore: Boolean, activity: Activity) {
        Log.d("SP ------>>", "changeIsPremium()")
        MainScope().launch {
            // Change the value of the "isPremium"
            val changeDone = withContext(Dispatchers.IO) {
                return@withContext saveBooleanSharedPreference(
                    mainContext,
                    "isPremium",
                    value
                )
            }

            // Only a saved true continues. A false value, or a commit that failed, returns here,
            // so gIsPremium, the validation date and the activity refresh are all left unchanged.
            if (value && changeDone) {
                // If the operation has been successful, a new value is assigned
                GlobalVariables.gIsPremium = value

                // And this makes the purchase valid for 30 days
                // ("nextValidatePurchaseDay" saves the day to check for validity.)
                val calendar = Calendar.getInstance()


                var day: Int
                var month: Int
                var year: Int
                if (isRestore) {
                    // This occurs when the purchases.size == 0,
                    // so we assume that any purchase lasts 0 days.

                    day = calendar.get(Calendar.DAY_OF_MONTH)
                    month = calendar.get(Calendar.MONTH)
                    year = calendar.get(Calendar.YEAR)

                    calendar.add(Calendar.DAY_OF_MONTH, 0) // yyyy, mm, dd
                } else {
                    // Mechanism in case the user has changed the clock time

                    day = 0
                    month = 0
                    year = 0
                     // The stored format is day-month-year with the zero-based Calendar.MONTH, so
                     // the 5th of the third month is written as 5-2 followed by the year.
                     if (GlobalVariables.gNextValidatePurchaseDay.isEmpty()) {
                        // If there is no saved value, obtain it.
                         day = calendar.get(Calendar.DAY_OF_MONTH)
                         month = calendar.get(Calendar.MONTH)
                         year = calendar.get(Calendar.YEAR)

                    } else {
                        // If there is, get it.
                        calendar.set(year, month, day)

                        // Expects exactly three integer parts in the format written below; a
                        // malformed string throws NumberFormatException inside the coroutine.
                        val parts: List<String> = GlobalVariables.gNextValidatePurchaseDay.split("-")
                        day = parts[0].toInt()
                        month = parts[1].toInt()
                        year = parts[2].toInt()
                    }
                    calendar.set(year, month, day)

                    if (BuildConfig.PURCHASE_MODE == GlobalVariables.MODE_TEST) {
                        // Base remove days in mode test.
                        Log.d(
                            "SP ------>>",
                            "changeIsPremium() -> Base remove days in TEST mode."
                        )
                        calendar.add(Calendar.DAY_OF_MONTH, 0) // yyyy, mm, dd
                    } else {
                        // Base remove days in PRODUCTION mode
                        Log.d(
                            "SP ------>>",
                            "changeIsPremium() -> Base remove days in PRODUCTION mode."
                        )
                        calendar.add(Calendar.DAY_OF_MONTH, 30) // yyyy, mm, dd --> 30 days
                    }
                }

                // Day to validate the next purchase.
                GlobalVariables.gNextValidatePurchaseDay = "$day-$month-$year"

            } else {
                // If the operation has been unsuccessful, it return value which was, and return
                Log.d("SP ------>>", "changeIsPremium() -> ERROR: Value wasn't saved.")
                return@launch
            }

            // Verify whether or not premium product has expired
            if (value) {
                Log.d("SP ------>>", "changeIsPremium() -> Nueva fecha a validar.")
            } else {
                Log.d(
                    "SP ------>>",
                    "changeIsPremium() -> Compra inválida al consultar la compra."
                )
            }
            refreshAfterChangeIsPremium()

        }
    }

    /**
     * Restarts MainActivity so screens re-read the premium state. NEW_TASK is set because
     * mainContext need not be an Activity; the current destination is passed so the user returns
     * to the same screen.
     */
    fun refreshAfterChangeIsPremium() {
        Log.d("SP ------>>", "changeIsPremium() -> Modificado el valor de gIsPremium")
        val mIntent = Intent(mainContext, MainActivity::class.java)
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        mIntent.putExtra("startDestination", GlobalVariables.gNavigationActual)
        mIntent.putExtra("isRefresh", true)
        ContextCompat.startActivity(mainContext, mIntent, null)
    }

    /**
     * isRestore marks a user-started restore. Only then are query errors shown, and an empty
     * result shows PremiumWarningTask after resetting premium.
     */
    fun queryPurchases(isRestore: Boolean = false, activity: Activity) {
        Log.d("SP ------>>", "queryPurchases()")

        val queryBuilder = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(queryBuilder) { billingResult: BillingResult,
                                                          purchases: List<Purchase> ->

            Utility.logTest("billingResult: $billingResult")

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                // When there is a response, you definitely have updated the purchases
                GlobalVariables.gIsFirstPurchaseUpdate = true

                if (purchases.isNotEmpty()) {
                    Utility.logError("purchasesResponseListener --> Purchases is NOT EMPTY")
                    for (purchase in purchases) {
                        processPurchase(purchase, isRestore, activity)

                    }
                } else { // The purchases are not made or have expired
                    Utility.logError("purchasesResponseListener --> Purchases is EMPTY")
                    if (isRestore) {
                        // This allows you to re-restore the purchases, even if there are none,
                        // and thus update the premium variable
                        MainScope().launch {
                            // If the operation has been successful
                            try {
                                val warningPremiumDeferred =
                                    async(Dispatchers.IO) {
                                        // changeIsPremium returns as soon as it has launched its
                                        // own coroutine, so awaiting this does not wait for the
                                        // preference write or the refresh.
                                        return@async changeIsPremium(
                                            false,
                                            isRestore = false, activity
                                        )
                                    }
                                warningPremiumDeferred.await()

                                // Display the restoration of the subscription.
                                // Just to show something in the progress bar.
                                val warningPremium =
                                    async {
                                        return@async PremiumWarningTask(
                                            activity,
                                            this@BillingManager
                                        ).show()
                                    }

                                warningPremium.await()

                            } catch (error: Exception) {
                                // The operation failed
                                Log.d("SP ------>>", "warningPremiumDeferred --> ERROR: $error")
                            }
                        }
                    } else {
                        changeIsPremium(false, isRestore = false, activity)
                    }
                }
            } else {
                Utility.logError(
                    "purchasesResponseListener --> ERROR: ${billingResult.debugMessage} (${billingResult.responseCode})"
                )

                if (isRestore) {
                    // Alert user of error
                    val resources = activity.resources

                    val title = resources.getString(R.string.warning)
                    val message = resources.getString(R.string.billing_error)
                    Utility.showWarning(activity, title, message, null, R.string.accept)
                }
            }
        }
    }

    /**
     * Only PURCHASED purchases are acted on. PENDING ones, possible because pending purchases are
     * enabled, are logged and then ignored until a later query.
     */
    private fun processPurchase(purchase: Purchase, isRestore: Boolean, activity: Activity) {
        Log.d(
            "SP ------>>",
            "processPurchase() ------------------------------------------------------"
        )
        Log.d("SP ------>>", "purchase: $purchase")
        Log.d("SP ------>>", "purchase json: [hidden]")
        Log.d("SP ------>>", "purchase orderId: ${purchase.orderId}")
        Log.d("SP ------>>", "purchase products: ${purchase.products}")
        Log.d("SP ------>>", "purchase signature: ${purchase.signature}")
        Log.d("SP ------>>", "purchase purchaseToken: [hidden]")
        Log.d("SP ------>>", "purchase purchaseState: ${purchase.purchaseState}")
        Log.d("SP ------>>", "purchase isAcknowledged: ${purchase.isAcknowledged}")
        Log.d(
            "SP ------>>",
            "processPurchase() ------------------------------------------------------"
        )

        // Check that the purchase status is PURCHASED
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            // If it is not YET acknowledged, the purchase is validated and acknowledged,
            // and if it is, then the premium variable is put to "true"
            if (!purchase.isAcknowledged) {
                // A new scope is created for each unacknowledged purchase, and nothing here
                // cancels it.
                val scope = CoroutineScope(Dispatchers.Main)
                val result =
                    scope.async { // "async" is used to be able to obtain the result later
                        // Only a result of exactly 1 counts as valid.
                        return@async GlobalFunctions.validatePurchase(purchase) == 1
                    }

                scope.launch {
                    // If the operation has been successful
                    try {
                        val isValidated = result.await()
                        Log.d("SP ------>>", "processPurchase() -> isValidated: $isValidated")

                        if (isValidated) {
                            // Call to acknowledged purchase
                            acknowledgePurchase(purchase, isRestore, activity)
                        } else {
                            // The purchase is invalid
                            warnErrorPurchase("not_valid", activity)
                        }

                    } catch (error: Exception) {
                        // The operation failed
                        Log.d(
                            "SP ------>>",
                            "processPurchase() --> ERROR: validatedPurchaseDeferred $error"
                        )

                        // Alert user of error during purchase validation
                        warnErrorPurchase("server_error", activity)
                    }
                }
            } else {
                // If it is already acknowledged, process it directly
                changeIsPremium(true, isRestore, activity)
            }

        }
    }

    /**
     * Any problem key other than not_valid or server_error leaves the message empty, so only the
     * title is shown.
     */
    internal fun warnErrorPurchase(problem: String, activity: Activity) {
        var message = ""
        val resources = activity.resources

        if (problem == "not_valid") {
            message = resources.getString(R.string.invalid_purchase)
        } else if (problem == "server_error") {
            val messageServer = resources.getString(R.string.server_error)
            val messageTryLater = resources.getString(R.string.try_later)

            message = "$messageServer $messageTryLater"
        }

        val title = resources.getString(R.string.warning)
        Utility.showWarning(activity, title, message, null, R.string.accept)
    }

    // Establish a connection to Google Play
    init {
        Log.d("SP ------>>", "BillingManager -> init()")

        // Definir el Runnable que ejecutará la función startConnection()
        gBillingRunnable = Runnable {
            startConnection()
        }

        // Cancelar cualquier callback pendiente antes de reiniciar el temporizador
        gBillingHandler.removeCallbacks(gBillingRunnable)

        // Crear una instancia de BillingClient
        billingClient =
            BillingClient.newBuilder(mainContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

        // A newly built client is not ready yet, so construction always starts a connection; the
        // result arrives in onBillingSetupFinished.
        if (!billingClient.isReady) {
            Log.d("SP ------>>", "BillingClient: Start connection...")
            startConnection()
        }
    }

    private fun startConnection() {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready
            Utility.logNote("initBilling() --> The BillingClient is ready")
            gIsBillingReady = true

            // Notify if the user is premium and product list
            billingProductList()

            // Make the first update of the purchases
            if (!GlobalVariables.gIsFirstPurchaseUpdate) {
                GlobalVariables.gIsFirstPurchaseUpdate = true

                queryPurchases(false, mainActivity)
            }

        } else {
            Log.e(
                "SP ------>>",
                "initBilling() --> ERROR: ${billingResult.debugMessage} (${billingResult.responseCode})"
            )
        }
    }

    /**
     * Removing before posting keeps at most one retry pending, however many disconnects arrive.
     * The retry runs on the main looper after 10000 ms, that is 10 s.
     */
    override fun onBillingServiceDisconnected() {
        // Retry the connection with Google Play after a delay.

        // Liberar los recursos del Handler y del Runnable
        gBillingHandler.removeCallbacks(gBillingRunnable)

        // Reestablecer el Handler y el Runnable para futuras conexiones
        gBillingHandler.postDelayed(
            gBillingRunnable,
            10000L
        )

    }

    /**
     * product is a base plan id. Requires an earlier successful billingProductList:
     * gProductDetails is lateinit and throws if unset, and the !! below throws when no offer has
     * that base plan id. The first offer with a matching base plan is used.
     */
    fun initPurchases(product: String) {
        Log.d("SP ------>>", "initPurchases()")

        var offerToken: String? = null

        val details =
            gProductDetails.subscriptionOfferDetails?.find { it.basePlanId == product }
        if (details != null) {
            offerToken = details.offerToken
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(gProductDetails)
                        // Optionally set token Offer in "setOfferToken"
                        .setOfferToken(offerToken!!)
                        .build()
                )
            )
            .build()

        if (billingFlowParams != null) {
            billingClient.launchBillingFlow(mainActivity, billingFlowParams)
        } else {
            Log.e("SP ------>>", "initPurchases() --> ERROR: No details for product: $product")
        }
    }

    companion object {
        var gIsBillingReady: Boolean = false

        /**
         * Replaced by each new BillingManager; from then on every instance uses the newest client.
         */
        lateinit var billingClient: BillingClient
        lateinit var gProductDetails: ProductDetails

        val gBillingHandler: Handler = Handler(Looper.getMainLooper())
        lateinit var gBillingRunnable: Runnable

        /**
         * Persisted as JSON under billingProducts so prices are available before the next query. A
         * missing or empty entry reads as null. Setting null stores the text null, which Gson also
         * reads back as null. The setter uses apply, so the disk write happens in the background.
         */
        var gBillingProducts: List<BillingProduct>?
            // Get the billing products
            get() {
                val stringData = GlobalVariables.gSharedPreferences.getString("billingProducts", "")!!
                return if (stringData.length == 0) {
                    null
                } else {
                    val listType = object : TypeToken<List<BillingProduct>>() {}.type
                    Gson().fromJson(stringData, listType)
                }
            }
            // Set the billing products
            set(value) {
                val myListJson = Gson().toJson(value)
                val editor: SharedPreferences.Editor = GlobalVariables.gEditor
                editor.putString("billingProducts", myListJson)
                editor.apply()
            }
    }
}

// Writes at once (commit), so the caller knows whether the value was saved.
fun saveBooleanSharedPreference(context: Context, key: String, value: Boolean): Boolean {
    return GlobalVariables.gEditor.putBoolean(key, value).commit()
}

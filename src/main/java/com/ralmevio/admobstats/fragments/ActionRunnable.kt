/*
 * Holds five captured values and a case number so that one Runnable class can stand in for eleven
 * different static calls. The constructor stores the values. run() casts them to the types each
 * case's target expects and passes them on, and the fields are never reassigned. A mismatched type
 * throws ClassCastException only when run() executes, not at construction, and null values pass
 * every cast.
 */
package com.ralmevio.admobstats.fragments

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import com.applovin.impl.J3
import com.applovin.impl.ie
import com.applovin.impl.la
import com.applovin.impl.ma
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.y4
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.impl.d
import com.google.common.util.concurrent.ExecutionSequencer
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.V0_2
import com.google.common.util.concurrent.i2
import com.inmobi.media.N1
import com.inmobi.media.S1
import com.inmobi.media.T1
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.protos.Sdk

import kotlin.Lazy
import kotlin.jvm.internal.Ref

import org.json.JSONObject

// Runs one of several captured callbacks, chosen by caseIndex
class ActionRunnable(val target: Any?, receiver: Any?, arg2: Any?, arg3: Any?, arg4: Any?, val caseIndex: Int) : Runnable {

    /**
     * The receiver parameter is kept as arg1 and is passed as the second argument in every case.
     */
    val arg1: Any? = receiver

    val arg2: Any? = arg2

    /**
     * Constructor parameter arg3 is stored in field arg4, and parameter arg4 in field arg3. Cases
     * 1 to 10 pass field arg4 fourth and field arg3 fifth, so their targets see the constructor's
     * own parameter order.
     */
    val arg4: Any? = arg3

    val arg3: Any? = arg4

    /**
     * Builds case 0 with third in parameter slot arg3 and counter in slot arg4. Because case 0
     * reverses the last two fields, AppsFragment.e receives fragment, first, second, counter,
     * third, in that order.
     */
    constructor(
        fragment: AppsFragment?,
        first: TextView?,
        second: TextView?,
        counter: Ref.IntRef?,
        third: TextView?
    ) : this(fragment, first, second, third, counter, 0)

    override fun run() {
        when (caseIndex) {
            // This is the only case that passes field arg3 before field arg4. With the secondary
            // constructor, this puts the IntRef fourth and the third TextView fifth.
            0 -> {
                AppsFragment.e(
                    target as AppsFragment?,
                    arg1 as TextView?,
                    arg2 as TextView?,
                    arg3 as Ref.IntRef?,
                    arg4 as TextView?
                )
            }

            1 -> {
                ma.a(
                    target as ma?,
                    arg1 as String?,
                    arg2 as la?,
                    arg4,
                    arg3 as JSONObject?
                )
            }

            2 -> {
                MediationServiceImpl.f(
                    target as MediationServiceImpl?,
                    arg1 as ie?,
                    arg2 as com.applovin.impl.mediation.g?,
                    arg4 as Activity?,
                    arg3 as com.applovin.impl.mediation.ads.a_2.a_3?
                )
            }

            3 -> {
                y4.i(
                    target as y4?,
                    arg1 as View?,
                    arg2 as FrameLayout?,
                    arg4 as ViewTreeObserver?,
                    arg3 as J3?
                )
            }

            4 -> {
                ExecutionSequencer.a(
                    target as i2?,
                    arg1 as SettableFuture<*>?,
                    arg2 as ListenableFuture<*>?,
                    arg4 as ListenableFuture<*>?,
                    arg3 as V0_2?
                )
            }

            5 -> {
                AnalyticsClient.a(
                    target as Sdk.SDKError.Reason?,
                    arg1 as String?,
                    arg2 as String?,
                    arg4 as String?,
                    arg3 as String?
                )
            }

            6 -> {
                VungleInitializer.c(
                    target as Context?,
                    arg1 as String?,
                    arg2 as VungleInitializer?,
                    arg4 as InitializationListener?,
                    arg3 as Lazy<*>?
                )
            }

            // Cases 7, 8 and 9 call d.a with the same arguments and differ only in the static type
            // the fourth value is cast to: ShowError, CacheError or ClickError.
            7 -> {
                d.a(
                    target as Ad?,
                    arg1 as AdCallback?,
                    arg2 as String?,
                    arg4 as ShowError?,
                    arg3 as d?
                )
            }

            8 -> {
                d.a(
                    target as Ad?,
                    arg1 as AdCallback?,
                    arg2 as String?,
                    arg4 as CacheError?,
                    arg3 as d?
                )
            }

            9 -> {
                d.a(
                    target as Ad?,
                    arg1 as AdCallback?,
                    arg2 as String?,
                    arg4 as ClickError?,
                    arg3 as d?
                )
            }

            else -> {
                // Any caseIndex other than 0 to 9, including negative ones, runs this call, and no
                // index is rejected.
                S1.a(
                    target as S1?,
                    arg1 as N1?,
                    arg2 as Handler?,
                    arg4 as T1?,
                    arg3 as WebView?
                )
            }
        }
    }
}

/*
 * Packs one deferred call into a Runnable: the integer kind picks which static method to invoke,
 * and target and argument are cast to that method's parameter types only when run executes. One
 * class serves many unrelated callers, from ExoPlayer ad sources and window-layout callbacks to ad
 * SDK internals and the app's fragments showing error snackbars. Each run performs exactly one
 * call and returns. Any kind without its own case, including negatives, falls to the native-ad
 * branch at the end.
 */
package lifecycle.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.ralmevio.admobstats.fragments.AppsFragment;
import com.ralmevio.admobstats.fragments.PaymentsFragment;
import com.ralmevio.admobstats.fragments.ReportFragment;
import com.ralmevio.admobstats.fragments.SettingsFragment;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.p9;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.e_2;
import com.applovin.impl.sdk.i;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.m_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.source.ads.b;
import com.google.common.collect.ImmutableMap;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.util.ArrayList;
import java.util.HashMap;

public final class ErrorSnackbarRunnable implements java.lang.Runnable {
    /**
     * Selects the branch in run; the two-argument constructor always sets 13, and a value with no
     * case, for example 29 or -1, takes the default branch.
     */
    public final int kind;
    /**
     * First parameter of the call for most kinds; for kind 13 it holds the Violation, which is
     * passed second.
     */
    public final Object target;
    /**
     * Second parameter of the call for most kinds; for kind 13 it holds the String, which is
     * passed first.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Each case casts both objects and calls a single static method, then returns, so one
        // execution never makes more than one call.
        switch (this.kind) {
            case 0:
                Store.a((Integer) this.target, (String) this.argument);
                return;
            case 1:
                com.google.android.exoplayer2.source.ads.a_2 owner = (com.google.android.exoplayer2.source.ads.a_2) this.target;
                AdsMediaSource adsMediaSource = owner.b;
                // The ad group index and the index within that group come from the period id, and
                // both go with the AdsMediaSource to that source's ads loader.
                adsMediaSource.adsLoader.handlePrepareComplete(adsMediaSource, ((MediaSource.MediaPeriodId) this.argument).adGroupIndex, ((MediaSource.MediaPeriodId) this.argument).adIndexInAdGroup);
                return;
            case 2:
                b listener = (b) this.target;
                AdPlaybackState adPlaybackState = (AdPlaybackState) this.argument;
                // The playback state is forwarded only while the target's boolean field b is
                // false; otherwise this kind does nothing.
                if (!listener.b) {
                    listener.c.onAdPlaybackState(adPlaybackState);
                    return;
                }
                return;
            case 3:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.target, (ImmutableMap) this.argument);
                return;
            case 4:
                FilePreferences.a((FilePreferences) this.target, (HashMap) this.argument);
                return;
            case 5:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            case 6:
                ViewTransition.a((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 7:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 8:
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 9:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 10:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.argument);
                return;
            case 11:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target, (WindowLayoutInfo) this.argument);
                return;
            case 12:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 13:
                // Target and argument swap roles here, so the String set by the two-argument
                // constructor goes first and the Violation second.
                FragmentStrictMode.a((String) this.argument, (Violation) this.target);
                return;
            case 14:
                // Kinds 14 to 17 each pass an error message to the matching fragment class's
                // static showErrorSnackbar, with the fragment as target and the message as
                // argument.
                AppsFragment.showErrorSnackbar((AppsFragment) this.target, (String) this.argument);
                return;
            case 15:
                PaymentsFragment.showErrorSnackbar((PaymentsFragment) this.target, (String) this.argument);
                return;
            case 16:
                ReportFragment.showErrorSnackbar((ReportFragment) this.target, (String) this.argument);
                return;
            case 17:
                SettingsFragment.showErrorSnackbar((SettingsFragment) this.target, (String) this.argument);
                return;
            case 18:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 19:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) this.argument);
                return;
            case 20:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.target, (MotionEvent) this.argument);
                return;
            case 21:
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2) this.target, (WebView) this.argument);
                return;
            case 22:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.target, (p9) this.argument);
                return;
            case 23:
                NativeCrashReporter.a((NativeCrashReporter) this.target, (e_2.b) this.argument);
                return;
            case 24:
                i.d((i) this.target, (Activity) this.argument);
                return;
            case 25:
                i.a((i) this.target, (String) this.argument);
                return;
            case 26:
                j_2.k((j_2) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 27:
                k_2.a((k_2) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 28:
                m_2.a((m_2) this.target, (Long) this.argument);
                return;
            default:
                // Reached by kind 29 and by every unlisted value, so a mistyped kind runs this
                // call and may fail on the casts instead of being ignored.
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.target, (AppLovinNativeAdImpl) this.argument);
                return;
        }
    }

    /**
     * The parameter order is target, argument, kind; nothing is checked here, so a kind that does
     * not fit its objects fails only later, when run casts them.
     */
    public ErrorSnackbarRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes kind 13 and stores the message in argument and the violation in target, matching the
     * swapped parameter order used in run.
     */
    public ErrorSnackbarRunnable(String str, Violation violation) {
        this.kind = 13;
        this.argument = str;
        this.target = violation;
    }
}

/*
 * Lets one class serve as many unrelated library callbacks and function objects, so a single
 * instance can be handed to whichever of those interfaces a caller expects. Each callback forwards
 * its arguments straight to a static method elsewhere and keeps no state beyond the int type fixed
 * at construction. Only apply, fromBundle and getInterpolation read that number to pick a target.
 * Ad SDK start-up results go to AppLovinAds, billing results go to BillingManager, and task and
 * tab callbacks go to GlobalFunctions.
 */
package adapters;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.ralmevio.admobstats.general.AppLovinAds;
import com.ralmevio.admobstats.general.BillingManager;
import com.ralmevio.admobstats.general.GlobalFunctions;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.facebook.ads.AudienceNetworkAds;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ironsource.mediationsdk.sdk.InitializationListener;

import java.util.List;

public final class CallbackAdapter implements Id3Decoder.FramePredicate, Bundleable.Creator, CacheKeyFactory, Interpolator, OnFyberMarketplaceInitializedListener, AudienceNetworkAds.InitListener, InitializationListener, ProductDetailsResponseListener, PurchasesUpdatedListener, OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy, vb.b, Function {
    /**
     * Each of the three methods that read this number uses its own range, so the same value
     * selects different behaviour per interface, and a value outside a method's range falls to
     * that method's default branch.
     */
    public final int type;

    public CallbackAdapter(int type) {
        this.type = type;
    }

    @Override // com.applovin.impl.vb.b
    public final void a(Object obj) {
        // The argument is cast before forwarding, so passing anything other than the adview b type
        // throws ClassCastException.
        tr.d((com.applovin.impl.adview.b) obj);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int type = this.type;
        // The cast happens before the switch, so a non-tl argument fails whatever the type is.
        tl input = (tl) obj;
        // Values 19 through 28 each select one static method on the ad b class; any other value,
        // such as 1 or 4, falls to AppLovinNativeAdImpl.x.
        switch (type) {
            case 19:
                return com.applovin.impl.sdk.ad.b.C(input);
            case 20:
                return com.applovin.impl.sdk.ad.b.y(input);
            case 21:
                return com.applovin.impl.sdk.ad.b.O(input);
            case 22:
                return com.applovin.impl.sdk.ad.b.I(input);
            case 23:
                return com.applovin.impl.sdk.ad.b.G(input);
            case 24:
                return com.applovin.impl.sdk.ad.b.x(input);
            case 25:
                return com.applovin.impl.sdk.ad.b.N(input);
            case 26:
                return com.applovin.impl.sdk.ad.b.P(input);
            case 27:
                return com.applovin.impl.sdk.ad.b.R(input);
            case 28:
                return com.applovin.impl.sdk.ad.b.B(input);
            default:
                return AppLovinNativeAdImpl.x(input);
        }
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        // The type is not consulted, so every instance produces the same key for a given DataSpec.
        return CacheKeyFactory.a(dataSpec);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Type 1 restores a whole AdPlaybackState; every other value, for example 0 or 19,
        // restores a single AdGroup.
        switch (this.type) {
            case 1:
                return AdPlaybackState.a(bundle);
            default:
                return AdPlaybackState.AdGroup.a(bundle);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float progress) {
        // Types 4 through 9 each map to one Transition helper, and every other value uses
        // Transition.b; progress is passed on unchanged.
        switch (this.type) {
            case 4:
                return Transition.a(progress);
            case 5:
                return Transition.h(progress);
            case 6:
                return Transition.f(progress);
            case 7:
                return Transition.e(progress);
            case 8:
                return Transition.c(progress);
            case 9:
                return Transition.g(progress);
            default:
                return Transition.b(progress);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        GlobalFunctions.onTaskComplete(task);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        GlobalFunctions.configureTab(tab, position);
    }

    @Override // com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener
    public final void onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus fyberInitStatus) {
        AppLovinAds.handleFyberInitialized(fyberInitStatus);
    }

    @Override // com.ironsource.mediationsdk.sdk.InitializationListener
    public final void onInitializationComplete() {
        AppLovinAds.handleIronSourceInitialized();
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitListener
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        AppLovinAds.handleAudienceNetworkInitialized(initResult);
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingManager.handleProductDetailsResponse(billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager.handlePurchasesUpdated(billingResult, list);
    }
}

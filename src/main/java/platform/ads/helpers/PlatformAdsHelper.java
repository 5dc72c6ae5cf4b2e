/*
 * Thin static wrappers around Android platform APIs for ad attribution, topics requests and stylus
 * handwriting, each forwarding its arguments together with fixed extra values.
 */
package platform.ads.helpers;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

import java.util.concurrent.Executor;

public abstract class PlatformAdsHelper {
    public static void registerAdSource(MeasurementManager manager, Uri ad_source_uri, Executor callback_executor, OutcomeReceiver callback) {
        // The null InputEvent means no user input is attached to this source registration; the
        // outcome reaches callback on callback_executor.
        manager.registerSource(ad_source_uri, null, callback_executor, callback);
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder setAppLovinSdkName(GetTopicsRequest.Builder builder) {
        // Returns the same builder, so further setters can be chained.
        return builder.setAdsSdkName("AppLovin");
    }

    public static void enableHandwritingDelegate(EditText text) {
        text.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBoundsOffsets(SearchBar component, float left, float right) {
        // Top and bottom offsets are fixed at zero, so only the left and right edges of the
        // handwriting area move.
        component.setHandwritingBoundsOffsets(left, 0, right, 0);
    }
}

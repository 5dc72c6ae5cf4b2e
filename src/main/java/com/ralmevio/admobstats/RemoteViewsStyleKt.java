package com.ralmevio.admobstats;

import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;
import android.widget.RemoteViews;

/**
 * Every helper here calls platform methods added in API 31. Callers must confirm SDK_INT is at
 * least 31 before calling any of them.
 */
public abstract class RemoteViewsStyleKt {

    public static void setTextColor2131362791(RemoteViews remoteViews, int i) {
        // The last argument is a theme attribute resource id, resolved to a color when the
        // RemoteViews are applied, not a color value. The first argument is the target view id,
        // fixed per helper.
        remoteViews.setColorAttr(2131362791, "setTextColor", i);
    }

    public static void setTextColor2131362792(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(2131362792, "setTextColor", i);
    }

    public static void setColorFilter2131362798(RemoteViews remoteViews, int i) {
        // Same as the text helpers, but resolves the color for the view's setColorFilter method.
        remoteViews.setColorAttr(2131362798, "setColorFilter", i);
    }

    public static void setTextColor2131362886(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(2131362886, "setTextColor", i);
    }

    /**
     * The add helpers below return the same builder, so calls can be chained from this one.
     */
    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static ApplicationMediaCapabilities.Builder addHevcVideoType(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedVideoMimeType("video/hevc");
    }

    /**
     * i is a RoundedCorner position constant. The result is null when the display has no rounded
     * corner there.
     */
    public static RoundedCorner getRoundedCorner(int i, Display display) {
        return display.getRoundedCorner(i);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void setTextColor2131362802(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(2131362802, "setTextColor", i);
    }

    public static ApplicationMediaCapabilities.Builder addDolbyVisionHdr(ApplicationMediaCapabilities.Builder builder) {
        // HDR types are passed as the platform's feature string constants, so the exact string
        // must be kept.
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static void setColorFilter2131362805(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(2131362805, "setColorFilter", i);
    }

    public static ApplicationMediaCapabilities.Builder addHdr10(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static void setTextColor2131362249(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(2131362249, "setTextColor", i);
    }

    public static ApplicationMediaCapabilities.Builder addHdr10Plus(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static void setColorFilter2131362252(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(2131362252, "setColorFilter", i);
    }

    public static ApplicationMediaCapabilities.Builder addHlgHdr(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static void setColorFilter2131362827(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(2131362827, "setColorFilter", i);
    }
}

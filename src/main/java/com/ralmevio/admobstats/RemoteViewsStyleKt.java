/*
 * Static wrappers, each around one Android 12 (API 31) framework call. They set theme-resolved
 * colors on widget views held in RemoteViews, build ApplicationMediaCapabilities with supported
 * video and HDR types, look up a display's rounded corner, and fill PlaybackMetrics builder
 * fields. The widget helpers differ only in the view id and the method name they target. The media
 * helpers return the builder they were given, so calls can be chained.
 */
package com.ralmevio.admobstats;

import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;
import android.widget.RemoteViews;

public abstract class RemoteViewsStyleKt {

    /**
     * setColorAttr names a view method to call with one color; colorAttr is a theme attribute id
     * resolved against the theme the RemoteViews are applied in, not a color value.
     */
    public static void setThisMonthCompareTextColor(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textThisMonthCompare, "setTextColor", colorAttr);
    }

    public static void setThisMonthDifPercentTextColor(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textThisMonthDifPercent, "setTextColor", colorAttr);
    }

    /**
     * setColorFilter tints the image view's drawable with the resolved color instead of setting
     * text color.
     */
    public static void setThisMonthIconColorFilter(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.imgThisMonth, "setColorFilter", colorAttr);
    }

    public static void setYesterdayPerThisTextColor(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textYesterdayPerThis, "setTextColor", colorAttr);
    }

    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        // Returns a new empty builder; supported types are added with the helpers below, and the
        // result comes from build().
        return new ApplicationMediaCapabilities.Builder();
    }

    public static ApplicationMediaCapabilities.Builder addHevcVideoType(ApplicationMediaCapabilities.Builder builder) {
        // Declares HEVC as a video MIME type the app supports and returns the same builder.
        return builder.addSupportedVideoMimeType("video/hevc");
    }

    /**
     * position is a RoundedCorner position constant. The result is null when the display has no rounded
     * corner there.
     */
    public static RoundedCorner getRoundedCorner(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        // streamSource is expected to be one of the PlaybackMetrics stream-source constants.
        builder.setStreamSource(streamSource);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void setThisYearCompareTextColor(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textThisYearCompare, "setTextColor", colorAttr);
    }

    public static ApplicationMediaCapabilities.Builder addDolbyVisionHdr(ApplicationMediaCapabilities.Builder builder) {
        // HDR types are given as platform feature strings, and each helper adds exactly one.
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static void setThisYearIconColorFilter(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.imgThisYear, "setColorFilter", colorAttr);
    }

    public static ApplicationMediaCapabilities.Builder addHdr10(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static void setLastYearCompareTextColor(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textLastYearCompare, "setTextColor", colorAttr);
    }

    public static ApplicationMediaCapabilities.Builder addHdr10Plus(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static void setLastYearIconColorFilter(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.imgLastYear, "setColorFilter", colorAttr);
    }

    public static ApplicationMediaCapabilities.Builder addHlgHdr(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static void setTodayIconColorFilter(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.imgToday, "setColorFilter", colorAttr);
    }
}

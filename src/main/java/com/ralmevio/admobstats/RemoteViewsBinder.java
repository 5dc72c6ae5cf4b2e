/*
 * Groups the color-attribute tinting of the widget's fixed views and the construction of a
 * size-mapped RemoteViews behind one shared instance. Each tint method only records setColorAttr
 * actions on the given RemoteViews, and nothing is drawn until the host applies them, so the calls
 * can come in any order before the update is sent.
 */
package com.ralmevio.admobstats;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

/**
 * The API 31 RemoteViews helpers that Widget.kt calls through binder, beside the fixed-id ones in
 * RemoteViewsStyleKt. Callers must confirm SDK_INT is at least 31. The colorAttr arguments are theme
 * attribute ids, resolved to colors when the RemoteViews are applied.
 */
public final class RemoteViewsBinder {

    /**
     * The one instance; the private constructor keeps it the only one.
     */
    public static final RemoteViewsBinder binder = new RemoteViewsBinder();

    private RemoteViewsBinder() {
    }

    public void tintContainer(RemoteViews remoteViews) {
        // setColorAttr names a setter of the target view by method name, here setBackgroundColor,
        // which the host calls with the color resolved from the attribute.
        remoteViews.setColorAttr(R.id.layoutWidget, "setBackgroundColor", android.R.attr.colorBackground);
    }

    public void tintFooter(RemoteViews remoteViews) {
        remoteViews.setColorAttr(R.id.containerFooter, "setColorFilter", android.R.attr.textColorSecondary);
        // The footer gets two actions: its foreground is tinted through the color filter, its
        // background painted with the theme background.
        remoteViews.setColorAttr(R.id.containerFooter, "setBackgroundColor", android.R.attr.colorBackground);
    }

    public void tintIcons(RemoteViews remoteViews) {
        remoteViews.setColorAttr(R.id.imgSettings, "setColorFilter", android.R.attr.textColorSecondary);
        remoteViews.setColorAttr(R.id.imgSettings, "setBackgroundColor", android.R.attr.colorBackground);
        remoteViews.setColorAttr(R.id.imgWidgetIcon, "setColorFilter", android.R.attr.textColorSecondary);
        remoteViews.setColorAttr(R.id.imgWidgetIcon, "setBackgroundColor", android.R.attr.colorBackground);
    }

    public void tintTodayCompare(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textTodayCompare, "setTextColor", colorAttr);
    }

    public void tintYesterdayHour(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textYesterdayHour, "setTextColor", colorAttr);
    }

    public void tintYesterdayIcon(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.imgYesterday, "setColorFilter", colorAttr);
    }

    public void tintLastMonthCompare(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.textLastMonth, "setTextColor", colorAttr);
    }

    public void tintLastMonthIcon(RemoteViews remoteViews, int colorAttr) {
        remoteViews.setColorAttr(R.id.imgLastMonth, "setColorFilter", colorAttr);
    }

    public RemoteViews createRemoteViews(Map<SizeF, RemoteViews> map) {
        // The RemoteViews(Map) constructor rejects an empty map; the host picks the entry whose
        // size fits the widget's current size.
        return new RemoteViews(map);
    }
}

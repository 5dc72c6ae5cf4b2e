package com.ralmevio.admobstats;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

/**
 * The API 31 RemoteViews helpers that Widget.kt calls through binder, beside the fixed-id ones in
 * RemoteViewsStyleKt. Callers must confirm SDK_INT is at least 31. The int arguments are theme
 * attribute ids, resolved to colors when the RemoteViews are applied.
 */
public final class RemoteViewsBinder {

    public static final RemoteViewsBinder binder = new RemoteViewsBinder();

    private RemoteViewsBinder() {
    }

    public void tintContainer(RemoteViews remoteViews) {
        remoteViews.setColorAttr(R.id.layoutWidget, "setBackgroundColor", android.R.attr.colorBackground);
    }

    public void tintFooter(RemoteViews remoteViews) {
        remoteViews.setColorAttr(R.id.containerFooter, "setColorFilter", android.R.attr.textColorSecondary);
        remoteViews.setColorAttr(R.id.containerFooter, "setBackgroundColor", android.R.attr.colorBackground);
    }

    public void tintIcons(RemoteViews remoteViews) {
        remoteViews.setColorAttr(R.id.imgSettings, "setColorFilter", android.R.attr.textColorSecondary);
        remoteViews.setColorAttr(R.id.imgSettings, "setBackgroundColor", android.R.attr.colorBackground);
        remoteViews.setColorAttr(R.id.imgWidgetIcon, "setColorFilter", android.R.attr.textColorSecondary);
        remoteViews.setColorAttr(R.id.imgWidgetIcon, "setBackgroundColor", android.R.attr.colorBackground);
    }

    public void tintTodayCompare(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(R.id.textTodayCompare, "setTextColor", i);
    }

    public void bindYesterdayCompare(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(R.id.textYesterdayHour, "setTextColor", i);
    }

    public void bindYesterdayIcon(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(R.id.imgYesterday, "setColorFilter", i);
    }

    public void bindLastMonthAmount(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(R.id.textLastMonth, "setTextColor", i);
    }

    public void bindLastMonthCompare(RemoteViews remoteViews, int i) {
        remoteViews.setColorAttr(R.id.imgLastMonth, "setColorFilter", i);
    }

    public RemoteViews createRemoteViews(Map<SizeF, RemoteViews> map) {
        return new RemoteViews(map);
    }
}

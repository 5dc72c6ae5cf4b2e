/*
 * Static one-call helpers for window and bar appearance: clearing a BottomAppBar's outline shadow
 * colors, reading a cutout's bottom safe inset, and choosing how a window lays out into display
 * cutouts.
 */
package ui;

import android.graphics.Color;
import android.view.DisplayCutout;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class WindowInsetsHelper {

    public static void clearAmbientShadowColor(BottomAppBar bar) {
        // A fully transparent color removes the ambient shadow tint.
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void clearSpotShadowColor(BottomAppBar bar) {
        // Transparent likewise clears the spot shadow color, the second of the two elevation
        // shadow colors.
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        // ALWAYS lets the window extend into cutouts on every edge, while SHORT_EDGES below allows
        // only cutouts on the short edges.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

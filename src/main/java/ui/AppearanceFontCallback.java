/*
 * Receives the result of loading a TextAppearance's font resource, stores the styled typeface or
 * the failure on the appearance, then forwards it to a TextAppearanceFontCallback.
 */
package ui;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class AppearanceFontCallback extends ResourcesCompat.FontCallback {

    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public AppearanceFontCallback(TextAppearance appearance, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        // Typeface.create applies the appearance's textStyle, such as bold or italic, to the
        // loaded family.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        // false tells the callback that the font arrived through this callback rather than
        // synchronously.
        callback.onFontRetrieved(appearance.font, false);
    }

    public final void onFontRetrievalFailed(int i) {
        // Set on failure too, so the flag records that loading finished, not that it succeeded.
        this.appearance.fontResolved = true;
        callback.onFontRetrievalFailed(i);
    }

}

/*
 * Applies a newly resolved typeface to a TextPaint through its TextAppearance, then passes the
 * result on to another TextAppearanceFontCallback.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintFontCallback extends TextAppearanceFontCallback {

    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback delegate) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = delegate;
    }

    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated first, so the delegate already sees text measured with the new
        // typeface.
        this.appearance.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    public final void onFontRetrievalFailed(int reason) {
        // On failure the paint is left as it was, and only the reason code is forwarded.
        this.callback.onFontRetrievalFailed(reason);
    }
}

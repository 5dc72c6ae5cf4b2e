/*
 * Supplies a view outline that matches a ShapeableImageView's shape by sizing a
 * MaterialShapeDrawable to the view's destination rectangle and copying that drawable's outline.
 */
package shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView view;
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    public final void getOutline(View view, Outline outline) {
        ShapeableImageView sv = this.view;
        // Without a shape model the outline is left as it was passed in.
        if (sv.shapeAppearanceModel == null) return;
        if (sv.shadowDrawable == null) {
            // The drawable is created lazily once and then reused on later calls.
            sv.shadowDrawable = new MaterialShapeDrawable(sv.shapeAppearanceModel);
        }
        RectF destination = sv.destination;
        // Rounds into one reused Rect, each coordinate to the nearest int; for example, 0.4 and
        // 99.6 become 0 and 100.
        destination.round(this.bounds);
        sv.shadowDrawable.setBounds(this.bounds);
        sv.shadowDrawable.getOutline(outline);
    }
}

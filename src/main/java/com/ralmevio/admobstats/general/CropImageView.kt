package com.ralmevio.admobstats.general

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that crops images using android matrix and matrix transformation.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Fraction of the surplus drawable width cropped off the left: 0 keeps the left edge, 1 keeps
     * the right edge, 0.5 centres.
     */
    private var mHorizontalOffsetPercent: Float = DEFAULT_HORIZONTAL_OFFSET
    private var mVerticalOffsetPercent: Float = DEFAULT_VERTICAL_OFFSET

    init {
        // MATRIX scale type is needed; other scale types make the view ignore the imageMatrix
        // built below.
        scaleType = ImageView.ScaleType.MATRIX
    }

    /**
     * Create the matrix based on the size, vertical and horizontal offsets.
     */
    private fun applyCropOffset() {
        val matrix = imageMatrix
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val drawableWidth = if (drawable != null) drawable.intrinsicWidth else 0
        val drawableHeight = if (drawable != null) drawable.intrinsicHeight else 0
        // Cross-multiplied aspect ratio test. It picks the scale that fills the view on one axis
        // and lets the other overflow to be cropped. For a 200x100 drawable in a 100x100 view,
        // 20000 > 10000, so the ratio is 100/100 = 1.
        val drawableRatio: Float = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            viewHeight.toFloat() / drawableHeight.toFloat()
        } else {
            viewWidth.toFloat() / drawableWidth.toFloat()
        }
        // The view size expressed in drawable pixels. In the example above this gives a source
        // window of 100x100.
        val currentViewWidth = viewWidth / drawableRatio
        val currentViewHeight = viewHeight / drawableRatio
        // Shifts the window across the surplus. In the example, (200 - 100) * 0.5 = 50, so the
        // source is 50..150 horizontally.
        val offsetX = (drawableWidth - currentViewWidth) * mHorizontalOffsetPercent
        val offsetY = (drawableHeight - currentViewHeight) * mVerticalOffsetPercent
        val newSource = RectF(offsetX, offsetY, offsetX + currentViewWidth, offsetY + currentViewHeight)
        val newDestination = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // FILL maps the source window exactly onto the padded view area.
        matrix.setRectToRect(newSource, newDestination, Matrix.ScaleToFit.FILL)
        imageMatrix = matrix
    }

    /**
     * Re-applies the image crop when the size of this view changes.
     *
     * @param w Current width for this view.
     * @param h Current height for this view.
     * @param oldw Old width for this view.
     * @param oldh Old height for this view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The crop depends on the view size, so the matrix is rebuilt on every size change.
        applyCropOffset()
    }

    /**
     * Re-applies the image crop when the image is set or replaced.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyCropOffset()
    }

    /**
     * Set the offset in between 0 and 1 in order to change the images crop offset.
     *
     * @param horizontalOffsetPercent The horizontal offset.  Num must between 0-1
     * @param verticalOffsetPercent The vertical offset. Num must between 0-1
     */
    fun setCropOffset(horizontalOffsetPercent: Float, verticalOffsetPercent: Float) {
        if (mHorizontalOffsetPercent < 0 || mVerticalOffsetPercent < 0 ||
            mHorizontalOffsetPercent > 1 || mVerticalOffsetPercent > 1) {
            throw IllegalArgumentException("Offset values must be a float between 0.0 and 1.0")
        }
        mHorizontalOffsetPercent = horizontalOffsetPercent
        mVerticalOffsetPercent = verticalOffsetPercent
        // The matrix is rebuilt at once, so a new offset shows without waiting for a resize.
        applyCropOffset()
    }

    companion object {
        private const val DEFAULT_HORIZONTAL_OFFSET = 0.5f
        private const val DEFAULT_VERTICAL_OFFSET = 0.5f
    }
}

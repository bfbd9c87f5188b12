/*
 * Holds a pan and zoom transform for a view and keeps it within limits. pan builds a translated
 * copy of the stored matrix and passes it to applyMatrix, which copies it into the stored matrix,
 * clamps X and Y scale and translation against contentRect in constrain, invalidates the view if
 * asked and writes the result back. The edge tests compare contentRect against a position or width
 * with a tolerance of 1.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public final class ZoomState {

    public final float maxScale;
    public final float minScale;
    public final Matrix matrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float touchStartX = 0;
    public float touchStartY = 0;
    /**
     * X scale bounds used by constrain; Y scale is clamped with the final minScale and maxScale
     * instead.
     */
    public float minScaleLimit = 1;
    public float maxScaleLimit = Float.MAX_VALUE;
    public float currentScale = 1;
    public float currentScaleY = 1;
    public float offsetX = 0;
    /**
     * Extra slack allowed past the content edges when translation is clamped.
     */
    public float offsetLimitX = 0;
    public float offsetLimitY = 0;
    public final Matrix tempMatrix = new Matrix();
    /**
     * Scratch array reused by every constrain call.
     */
    public final float[] matrixValues = new float[9];

    public ZoomState() {
        minScale = 1f;
        maxScale = Float.MAX_VALUE;
    }

    public final void pan(View view, float[] deltas) {
        Matrix matrix = this.tempMatrix;
        matrix.reset();
        matrix.set(this.matrix);
        RectF contentRect = this.contentRect;
        // Translates by the negated delta measured from contentRect's top-left; e.g. left 10 and
        // delta x 30 move the matrix 20 to the left.
        matrix.postTranslate(-(deltas[0] - contentRect.left), -(deltas[1] - contentRect.top));
        applyMatrix(matrix, view, true);
    }

    public final boolean isAtLeftEdge(float x) {
        // Tolerance of 1: left 0.5 with x 0 still counts as at the left edge.
        return contentRect.left <= x + 1;
    }

    public final boolean isAtRightEdge(float contentWidth) {
        // contentWidth is cut to two decimals before comparing; e.g. 100.567 becomes 100.56, so
        // right at or beyond 99.56 counts as the right edge.
        return contentRect.right >= (int) (contentWidth * 100) / 100f - 1;
    }

    // Clamps the scale and translation stored in the matrix to the allowed ranges.
    public final void constrain(Matrix matrix, RectF contentRect) {
        float[] values = matrixValues;
        matrix.getValues(values);
        float dx = values[2];
        float scaleX = values[0];
        float dy = values[5];
        float scaleY = values[4];
        float contentWidth = 0.0f;
        float contentHeight = 0.0f;
        // X scale is clamped to [minScaleLimit, maxScaleLimit] and Y to [minScale, maxScale]; e.g.
        // 0.5 with a lower bound of 1 becomes 1.
        currentScale = Math.min(Math.max(minScaleLimit, scaleX), maxScaleLimit);
        currentScaleY = Math.min(Math.max(minScale, scaleY), maxScale);
        if (contentRect != null) {
            contentWidth = contentRect.width();
            contentHeight = contentRect.height();
        }
        float negativeWidth = -contentWidth;
        // X translation ranges over [-(scale-1)*width - offsetLimitX, offsetLimitX]; width 200 at
        // scale 2 with limit 0 allows -200 to 0.
        float minOffsetX = ((currentScale - 1.0f) * negativeWidth) - this.offsetLimitX;
        offsetX = Math.min(Math.max(dx, minOffsetX), this.offsetLimitX);
        // Y translation ranges over [-offsetLimitY, (scaleY-1)*height + offsetLimitY], the
        // positive side rather than X's negative one; height 100 at scale 2 with limit 0 allows 0
        // to 100.
        float maxOffsetY = ((currentScaleY - 1.0f) * contentHeight) + this.offsetLimitY;
        float minOffsetY = -this.offsetLimitY;
        float offsetY = Math.max(Math.min(dy, maxOffsetY), minOffsetY);
        values[2] = offsetX;
        values[0] = currentScale;
        values[5] = offsetY;
        values[4] = currentScaleY;
        matrix.setValues(values);
    }

    public final void applyMatrix(Matrix matrix, View view, boolean invalidateView) {
        Matrix current = this.matrix;
        // The stored matrix is clamped first and then copied back into the caller's matrix, so the
        // caller also sees the clamped values.
        current.set(matrix);
        constrain(current, contentRect);
        if (invalidateView) {
            view.invalidate();
        }
        matrix.set(current);
    }
}

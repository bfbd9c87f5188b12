/*
 * Shrinks a view toward its bottom edge as a back gesture progresses, and builds an animator that
 * restores full size when the gesture is cancelled. The maximum shrink in pixels comes from two
 * dimension resources that are read once at construction.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.daltafen.piston.R;

public final class PredictiveBackBottomAnimator extends BackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public PredictiveBackBottomAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final void applyBackProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // A view that has not been laid out has zero size and is left alone, which also avoids
        // dividing by zero.
        if (width > 0.0f && height > 0.0f) {
            float xRatio = this.maxScaleXDistance / width;
            float yRatio = this.maxScaleYDistance / height;
            // Example: a width of 400 with maxScaleXDistance 20 gives an xRatio of 0.05. At an
            // interpolated progress of 0.5, the loss is 0.025 and scaleX is 0.975.
            float scaleXLoss = LerpUtil.lerp(0.0f, xRatio, interpolation);
            float scaleYLoss = LerpUtil.lerp(0.0f, yRatio, interpolation);
            float scaleX = 1.0f - scaleXLoss;
            float scaleY = 1.0f - scaleYLoss;
            if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
                return;
            }
            view.setScaleX(scaleX);
            // The pivot sits at the bottom edge, so the view shrinks toward its base.
            view.setPivotY(height);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    // Each child pivots at the parent's top edge in its own coordinates. Its
                    // scaleY of scaleX/scaleY makes its combined vertical scale equal scaleX, so
                    // the content keeps its proportions.
                    childAt.setPivotY(-childAt.getTop());
                    childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
                }
            }
        }
    }

    public final AnimatorSet createCancelAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        // Only the scales are animated back to 1, and the pivots set during the gesture stay as
        // they are.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new IndexedInterpolator(1));
        return animatorSet;
    }
}

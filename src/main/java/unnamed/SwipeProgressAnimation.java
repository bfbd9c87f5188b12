/*
 * Animation that drives one of several SwipeRefreshLayout effects from the interpolated time on
 * each frame, with the effect chosen by the type given at construction.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {

    public final int animationType;

    public final SwipeRefreshLayout swipeLayout;

    public SwipeProgressAnimation(SwipeRefreshLayout layout, int type) {
        this.animationType = type;
        this.swipeLayout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime,
                                          Transformation t) {
        int animationLength;
        int startRefreshing;
        float newProgress;
        int newTop;
        int removeOfset;
        switch (this.animationType) {
            case 0:
                // Type 0 raises progress from 0 to 1, and type 1 runs it back down.
                this.swipeLayout.setAnimationProgress(interpolatedTime);

                return;
            case 1:
                newProgress = 1 - interpolatedTime;
                this.swipeLayout.setAnimationProgress(newProgress);

                return;
            case 2:
                SwipeRefreshLayout slayout = this.swipeLayout;
                newProgress = 1 - interpolatedTime;
                animationLength = slayout.N;
                startRefreshing = Math.abs(slayout.M);
                // Example: with N = 140, M = -20 and L = 100, the end point is 120, so at time 0.5
                // the new top is 100 + 0.5 × 20 = 110, and the target moves by 110 minus its
                // current top.
                removeOfset = animationLength - startRefreshing;
                animationLength = slayout.L;
                newTop = slayout.J.getTop();
                slayout.setTargetOffsetTopAndBottom(((int) (interpolatedTime * (removeOfset - animationLength)) + animationLength) - newTop);
                SpinnerDrawable progressDrawable = slayout.P;
                float originalProgress = progressDrawable.ring.arrowScale;
                // The arrow scale falls from 1 to 0 over time, and the drawable is invalidated on
                // every frame whether or not the scale changed.
                if (newProgress != originalProgress) {
                    progressDrawable.ring.arrowScale = newProgress;
                }
                progressDrawable.invalidateSelf();

                return;
            default:
                // Any other type hands the time to the layout's k.
                this.swipeLayout.k(interpolatedTime);

                return;
        }
    }
}

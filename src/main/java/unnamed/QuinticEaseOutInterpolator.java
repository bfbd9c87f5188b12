/*
 * An Interpolator that returns (x - 1)^5 + 1, mapping 0 to 0 and 1 to 1; for example, 0.5 gives
 * -0.03125 + 1 = 0.96875. kind is stored, but every value takes the same branch.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    public final int kind;

    @Override
    public final float getInterpolation(float x) {
        switch (this.kind) {
            default: {
                float shifted = x - 1.0F;
                return shifted * shifted * shifted * shifted * shifted + 1.0F;
            }
        }
    }

    public QuinticEaseOutInterpolator(int kind) {
        this.kind = kind;
    }
}

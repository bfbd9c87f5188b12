/*
 * LinearLayout layout parameters with three extra public per-child fields: an interpolator, a sort
 * order and an el2 value. The constructors leave these at null, 0 and null, and each one just
 * delegates to the matching LinearLayout.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLayoutParams extends LinearLayout.LayoutParams {
    public Interpolator interpolator;
    public int sortOrder;
    public el2 animationSpec;

    public AnimatedLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnimatedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public AnimatedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public AnimatedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * Copying from another AnimatedLayoutParams goes through this overload, so the three extra
     * fields are not carried over.
     */
    public AnimatedLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}

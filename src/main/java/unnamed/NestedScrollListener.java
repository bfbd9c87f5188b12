/*
 * Extends NestedScrollingParent2 with an onNestedScroll overload that also takes an array for
 * reporting consumed distance.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends androidx.core.view.NestedScrollingParent2 {
    void onNestedScroll(
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int eventType,
            int[] consumed
    );
}

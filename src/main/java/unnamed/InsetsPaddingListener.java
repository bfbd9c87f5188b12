package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view that lies under the system bars of an edge-to-edge window: kinds 2 and 3 (the premium
 * screen's back button and content) by the top bars, kind 4 (its footer) by the bottom bars. The
 * view's own padding is kept and the insets are added to it once.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;
    private int[] basePadding;

    public InsetsPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (basePadding == null) {
            basePadding = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = kind == 4 ? 0 : bars.top;
        int bottom = kind == 4 ? bars.bottom : 0;
        view.setPadding(basePadding[0] + bars.left, basePadding[1] + top, basePadding[2] + bars.right, basePadding[3] + bottom);
        return insets;
    }
}

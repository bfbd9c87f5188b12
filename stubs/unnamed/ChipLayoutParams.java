package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Stand-in for a chip's layout params (library internal, renamed in the first commit): margins plus the chip's touch insets. */
public class ChipLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public ChipLayoutParams(int width, int height) {
        super(width, height);
    }
}

package unnamed;

import android.view.View;

/** Stand-in for a library internal renamed in the first commit (UI toolkit's view-to-window matrix calculator). */
public interface WindowTransform {
    void mapPoints(View view, float[] matrix);
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in for a UI toolkit dialog-content composable (library internal, renamed in the first commit):
 * lays out its two content slots one after the other.
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    public static void render(Modifier modifier, TrackedComposableLambda first, TextStyle titleStyle, TextStyle bodyStyle, TrackedComposableLambda second, StateHolder state, float density, LayoutConfig layoutConfig, MotionSpec motion, Composer composer, int changed, int changed2) {
        composer.startReplaceGroup(-1);
        if (first != null) {
            first.invoke(composer, 0);
        }
        if (second != null) {
            second.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }
}

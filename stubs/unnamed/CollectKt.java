package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a UI toolkit slot-layout composable (library internal, renamed in the first commit):
 * composes each of its content slots in order.
 */
public final class CollectKt {
    private CollectKt() {
    }

    public static void render(int bits, TrackedComposableLambda first, TrackedComposableLambda second, Function2 third, Function2 fourth, DisplayOptions options, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        Object[] slots = {first, second, third, fourth, content};
        for (Object slot : slots) {
            if (slot != null) {
                ((Function2) slot).invoke(composer, 0);
            }
        }
        composer.endReplaceGroup();
    }
}

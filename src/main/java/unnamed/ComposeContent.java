package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/**
 * The name the contact screen uses for activity-compose's setContent (no parent context).
 */
public final class ComposeContent {
    private ComposeContent() {
    }

    public static void set(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}

package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Called before super.onCreate by the Compose screens: lays the window out edge to edge.
 */
public final class ActivityPreparation {
    private ActivityPreparation() {
    }

    public static void prepare(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}

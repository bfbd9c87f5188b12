package unnamed;

import android.net.Uri;

/**
 * Deep links of the main navigation graph that the home screen opens: the primary screen, and the
 * faults screen in its two versions (Capability.FAULTS_COMPOSE picks one). The graphs declare the
 * same URIs as their deep links.
 */
public final class DeepLinks {
    public static final Uri PRIMARY = Uri.parse("piston://app/primary");
    public static final Uri FAULTS = Uri.parse("piston://app/faults");
    public static final Uri FAULTS_COMPOSE = Uri.parse("piston://app/faults_compose");
    /** The terms sheet that the connect checks open until the latest terms are accepted. */
    public static final Uri TERMS = Uri.parse("piston://app/terms");

    private DeepLinks() {
    }
}

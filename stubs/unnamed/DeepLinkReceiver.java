/*
 * Bundles a context with new parts; both require checks throw IllegalStateException on null.
 */
package unnamed;

import android.content.Context;

/** Stand-in for the measurement runtime (library internal, renamed in the first commit): context, logger, state and analytics. */
public class DeepLinkReceiver {
    public final Context context;
    public final DeepLinkLogger logger = new DeepLinkLogger();
    public final DeepLinkState state = new DeepLinkState();
    public final DeepLinkHolder linkHolder = new DeepLinkHolder(this);
    public final AnalyticsClient analytics = new AnalyticsClient();

    public DeepLinkReceiver(Context context) {
        this.context = context;
    }

    public static void requireLog(Object logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

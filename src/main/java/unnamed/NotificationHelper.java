/*
 * Wraps a context with its NotificationManager, looked up by the "notification" service name.
 * Static slots hold a shared instance and an active-tag set, each paired with its own lock object,
 * and a cached tag.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public static String cachedTag;
    public static Object instance;
    public static final Object instanceLock = new Object();
    public static HashSet activeTags = new HashSet();
    public static final Object activeTagsLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}

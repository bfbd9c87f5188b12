package unnamed;

import android.app.PendingIntent;

/** Stand-in for the sign-in UI library's "a resolution must be started" failure (library internal, renamed in the first commit). */
public class ResolutionRequiredException extends Exception {
    public final PendingIntent resolution;

    public ResolutionRequiredException(PendingIntent resolution) {
        super("A resolution is required");
        this.resolution = resolution;
    }
}

package unnamed;

import android.net.Uri;

/** Stand-in for the sign-in UI library's profile defaults (library internal, renamed in the first commit). */
public class FallbackConfig {
    public final String displayName;
    public final Uri photoUri;

    public FallbackConfig(String displayName, Uri photoUri) {
        this.displayName = displayName;
        this.photoUri = photoUri;
    }
}

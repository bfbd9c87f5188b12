package unnamed;

import android.net.Uri;

/** Stand-in for the auth library's user (library internal, renamed in the first commit): its profile and the app it belongs to. */
public class UserRecord {
    public final Info userInfo;
    public final Object app;
    private final Uri photoUri;

    public UserRecord(String displayName, Uri photoUri, Object app) {
        this.userInfo = new Info(displayName);
        this.photoUri = photoUri;
        this.app = app;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    /** The user's profile fields. */
    public static final class Info {
        public final String displayName;

        public Info(String displayName) {
            this.displayName = displayName;
        }
    }
}

package unnamed;

/** Stand-in for the auth library's profile change request (library internal, renamed in the first commit). */
public class ProfileInfo {
    public final String displayName;
    public final String photoUrl;
    public final boolean removeName;
    public final boolean removePhoto;

    public ProfileInfo(String displayName, String photoUrl, boolean removeName, boolean removePhoto) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.removeName = removeName;
        this.removePhoto = removePhoto;
    }
}

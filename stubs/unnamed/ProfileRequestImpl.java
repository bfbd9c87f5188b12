package unnamed;

/** Stand-in for the auth library's profile update request (library internal, renamed in the first commit). */
public class ProfileRequestImpl extends AuthRequest {
    public final ProfileInfo profile;

    public ProfileRequestImpl(ProfileInfo profile) {
        this.profile = profile;
    }
}

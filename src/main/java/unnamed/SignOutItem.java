package unnamed;

/** Settings row offering sign-in while signed out. */
public final class SignOutItem {
    public static final SignOutItem INSTANCE = new SignOutItem();

    private SignOutItem() {
    }
}

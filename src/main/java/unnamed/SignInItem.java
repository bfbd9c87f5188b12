package unnamed;

/** The home sign-in card (PRO users who are signed out). */
public final class SignInItem {
    public static final SignInItem INSTANCE = new SignInItem();

    private SignInItem() {
    }
}

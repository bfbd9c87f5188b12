package unnamed;

/** Stand-in for the auth library's reCAPTCHA verifier (library internal, renamed in the first commit). */
public final class RecaptchaVerifier {
    public static final RecaptchaVerifier INSTANCE = new RecaptchaVerifier();

    private RecaptchaVerifier() {
    }
}

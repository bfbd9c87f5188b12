package unnamed;

/** Stand-in for the auth library's reCAPTCHA config failure (library internal, renamed in the first commit). */
public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}

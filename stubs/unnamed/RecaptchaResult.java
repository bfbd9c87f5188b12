package unnamed;

/** Stand-in for the auth library's reCAPTCHA token result (library internal, renamed in the first commit); all null means no verification. */
public final class RecaptchaResult {
    public final String token;
    public final String action;
    public final String siteKey;

    public RecaptchaResult(String token, String action, String siteKey) {
        this.token = token;
        this.action = action;
        this.siteKey = siteKey;
    }
}

package unnamed;

/** Stand-in for the auth library's reCAPTCHA call wrapper (library internal, renamed in the first commit): the request with a token attached. */
public class RecaptchaWrapper {
    public final String request;

    public RecaptchaWrapper(String request) {
        this.request = request;
    }

    public Object withToken(String token) {
        return request + "#" + token;
    }
}

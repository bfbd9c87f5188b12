package unnamed;

/** Stand-in for the auth library's instance internals (library internal, renamed in the first commit): e is its API client, a its app. */
public class AuthInternals {
    public final AuthApiClient e = new AuthApiClient();
    public final AppHandle a;

    public AuthInternals(AppHandle app) {
        this.a = app;
    }

    public static AuthInternals getInstance(AppHandle app) {
        return new AuthInternals(app);
    }
}

package unnamed;

/** Stand-in for the token refresher's failure (library internal, renamed in the first commit). */
public class RefreshFailure extends Exception {
    public RefreshFailure(String message) {
        super(message);
    }
}

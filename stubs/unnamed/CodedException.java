package unnamed;

/** Stand-in for the auth library's coded failure (library internal, renamed in the first commit): an error code such as "ERROR_UNAUTHORIZED_DOMAIN". */
public class CodedException extends Exception {
    public final String code;

    public CodedException(String code, String message) {
        super(message);
        this.code = code;
    }
}

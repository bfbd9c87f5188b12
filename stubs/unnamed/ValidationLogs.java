package unnamed;

/** Stand-in for the document store's shared logger (library internal, renamed in the first commit). */
public final class ValidationLogs {
    public static final ValidationLogger logger = new ValidationLogger();

    private ValidationLogs() {
    }
}

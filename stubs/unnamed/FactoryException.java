package unnamed;

/** Stand-in for the checked exception a StringFactory (library internal, renamed) may throw. */
public class FactoryException extends Exception {
    public FactoryException(String message) {
        super(message);
    }
}

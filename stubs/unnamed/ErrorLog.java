package unnamed;

import java.util.logging.Logger;

/** Stand-in for the crypto library's internal logger (library internal, renamed in the first commit). */
public final class ErrorLog {
    private static final Logger LOGGER = Logger.getLogger("crypto");

    private ErrorLog() {
    }

    public static void report(String message) {
        LOGGER.info(message);
    }
}

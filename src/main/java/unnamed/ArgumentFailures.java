package unnamed;

/** Reports an invalid argument by throwing. */
public final class ArgumentFailures {
    private ArgumentFailures() {
    }

    public static <T> T report(String message) {
        throw new IllegalArgumentException(message);
    }
}

// Stand-in for a library internal renamed in the first commit, merged into CrashlyticsHelper and used by other files; the called members only.
package unnamed;

/** Failures for values that must not be null. */
public final class NullChecks {
    private NullChecks() {
    }

    public static RuntimeException failNull(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException fail(String message) {
        throw new NullPointerException(message);
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

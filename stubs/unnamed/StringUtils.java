package unnamed;

/** Stand-in for the auth library's preconditions (library internal, renamed in the first commit). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}

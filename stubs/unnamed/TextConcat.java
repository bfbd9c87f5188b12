package unnamed;

/** Stand-in for a string concatenation helper (library internal, renamed in the first commit). */
public final class TextConcat {
    private TextConcat() {
    }

    public static String withLong(String text, long value) {
        return text + value;
    }
}

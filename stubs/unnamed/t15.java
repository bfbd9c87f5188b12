package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a query target, and the hard-assertion helpers. */
public abstract class t15 {
    /** Fails with the formatted message unless condition holds. */
    public static void B(boolean condition, String message, Object... args) {
        if (!condition) throw new AssertionError(String.format(message, args));
    }
    /** Always fails with the formatted message. */
    public static void s(String message, Object... args) {
        throw new AssertionError(String.format(message, args));
    }
}

/*
 * Typed throw helpers: every method throws before returning, and the generic return type lets a
 * call stand where any value is expected. They differ only in the exception class and the message
 * built.
 */
package unnamed;

/**
 * Failure helpers of the compiled code (Kotlin Intrinsics and generated-code checks): each throws.
 */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T fail(String message) {
        throw new RuntimeException(message);
    }

    public static <T> T fail() {
        throw new IllegalStateException();
    }

    public static <T> T failNull() {
        throw new NullPointerException();
    }

    public static <T> T failWithCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * The message comes first and the subject is appended; for example, subject 5 with message
     * "bad: " gives "bad: 5".
     */
    public static <T> T failWithMessage(Object subject, String message) {
        throw new IllegalArgumentException(message + subject);
    }

    /** A "when" over an enum or sealed type met a value none of its branches covers. */
    public static <T> T unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static <T> T unexpected() {
        throw new IllegalStateException("unexpected value");
    }

    public static <T> T noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static <T> T noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * The subject sits between prefix and suffix in the message.
     */
    public static <T> T illegalState(Object subject, String prefix, String suffix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }

    public static <T> T illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

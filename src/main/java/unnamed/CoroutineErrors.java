/*
 * Static throw helpers that each end the call with a fixed exception type, so callers can use any
 * of them wherever a value is expected.
 */
package unnamed;

/**
 * The throw helpers of the compiled Kotlin/generated code (Intrinsics-style): each raises the
 * exception its name says. They return a value only so that Kotlin callers may use them as
 * expressions.
 */
public final class CoroutineErrors {
    /**
     * The class is never instantiated; only its static methods are used.
     */
    private CoroutineErrors() {
    }

    /**
     * The type parameter T lets the call stand in for a value of any type, because it never
     * returns normally.
     */
    public static <T> T raise(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T warn(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T throwState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T reportMissing(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * This is the only helper that raises a NullPointerException.
     */
    public static <T> T reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static <T> T illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Passing the cause along keeps the original failure in the stack trace.
     */
    public static <T> T runtimeError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * This exception carries no message.
     */
    public static <T> T concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}

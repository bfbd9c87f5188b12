/*
 * Wraps a single Throwable in a final exception field.
 */
package unnamed;

public final class FailureResult {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}

/*
 * A CancellationException whose fillInStackTrace stores an empty trace instead of walking the
 * stack, so creating one costs little.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LightweightCancellationException(String message) {
        super(message);
    }
}

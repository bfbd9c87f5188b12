/*
 * Wraps a Throwable as a serializable failure value whose equality, hash code and text all come
 * from the wrapped exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult2 implements Serializable {
    public final Throwable exception;

    public FailureResult2(Throwable exception) {
        // getClass throws NullPointerException on a null argument, so every instance holds a
        // non-null exception and hashCode cannot fail.
        exception.getClass();
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FailureResult2 && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((FailureResult2) obj).exception)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}

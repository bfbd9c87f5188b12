/*
 * Immutable value holding one execution's threads, exception, app exit info, signal and binaries,
 * with value-based equality, hashing and a readable string form. The three methods work field by
 * field in the same order. Threads, exception and appExitInfo may be null and are compared and
 * hashed null-safely. Signal and binaries are dereferenced directly in equals and hashCode, so
 * those two calls need both fields to be non-null.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {
    public final List threads;
    public final ExceptionInfo exception;
    public final AppExitInfo appExitInfo;
    public final Signal signal;
    public final List binaries;

    public Execution(List threads, ExceptionRecord exception, AppExitInfo appExitInfo, Signal signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cuts the field-by-field comparison.
        if (other == this) {
            return true;
        }
        // Any ExecutionBase passes this test, and its fields are then read as an Execution;
        // nullable fields count as equal when both are null.
        if (other instanceof ExecutionBase) {
            ExecutionBase that = (ExecutionBase) other;
            List list = this.threads;
            if (list == null ? ((Execution) that).threads == null : list.equals(((Execution) that).threads)) {
                ExceptionInfo exceptionInfo = this.exception;
                if (exceptionInfo == null ? ((Execution) that).exception == null : exceptionInfo.equals(((Execution) that).exception)) {
                    AppExitInfo exitInfo = this.appExitInfo;
                    if (exitInfo == null ? ((Execution) that).appExitInfo == null : exitInfo.equals(((Execution) that).appExitInfo)) {
                        Execution execution = (Execution) that;
                        // The last two fields are compared with plain equals calls, so a null
                        // signal or binaries here throws rather than returning false.
                        if (this.signal.equals(execution.signal) && this.binaries.equals(execution.binaries)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.threads;
        // Each field's hash is XORed in and multiplied by 1000003, with int overflow wrapping and
        // null fields adding 0. For example, with threads null the first term is (0 ^ 1000003) *
        // 1000003 before the exception hash is XORed in.
        int hash = (((list == null ? 0 : list.hashCode()) ^ 1000003) * 1000003) ^ (this.exception == null ? 0 : this.exception.hashCode());
        AppExitInfo exitInfo = this.appExitInfo;
        return (((((hash * 1000003) ^ (exitInfo != null ? exitInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}

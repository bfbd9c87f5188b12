package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a library internal renamed in the first commit (an asynchronous step: starts work and returns its future). */
public interface AsyncStep {
    ListenableFuture call() throws Exception;
}

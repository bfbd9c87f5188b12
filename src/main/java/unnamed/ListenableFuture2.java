/*
 * Extends Future with addListener, which takes a Runnable and the Executor to run it on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture2 extends Future {
    void addListener(Runnable runnable, Executor executor);
}

package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for a library internal renamed in the first commit (an RPC call counter). */
public final class CallCounter {
    public final AtomicLong count = new AtomicLong();

    public void increment() {
        count.incrementAndGet();
    }
}

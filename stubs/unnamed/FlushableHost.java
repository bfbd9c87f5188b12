package unnamed;

/** Stand-in for a library internal (renamed in the first commit): a host with a queue of pending work. */
public final class FlushableHost {
    public PendingQueue pendingQueue;

    public interface PendingQueue {
        void flush();
    }
}

/*
 * A task due at a given nano time that sits in at most one delayed queue, ordered by that time.
 * tryAddTo inserts it while holding the task lock and then the queue lock. dispose removes it and
 * marks it with the removed marker, so it can never be added again.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, FutureHandle {
    /**
     * Holds the owning queue, null, or the removed marker; it is volatile so reads outside the
     * lock see the latest value.
     */
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Position in the queue's heap array, -1 until the task is added; dispose uses it to remove
     * the entry.
     */
    public int heapIndex;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.heapIndex = -1;
    }

    @Override // unnamed.FutureHandle
    public final void dispose() {
        LockedHeap heap;
        synchronized (this) {
            Object current = this._heap;
            MarkerSymbol removed = EventLoopSymbols.REMOVED_TASK;
            if (current == removed) {
                return;
            }
            if (current instanceof DelayedQueue) {
                heap = (DelayedQueue) current;
            } else {
                heap = null;
            }
            if (heap != null) {
                synchronized (heap) {
                    LockedHeap owner = this._heap instanceof LockedHeap ? (LockedHeap) this._heap : null;
                    if (owner != null) {
                        heap.removeAt(this.heapIndex);
                    }
                }
            }
            this._heap = removed;
        }
    }

    /**
     * Returns 0 when the task was added, 1 when the event loop has completed, and 2 when the task
     * was already disposed.
     */
    public final int tryAddTo(long now, DelayedQueue queue, DelayedEventLoop eventLoop) {
        synchronized (this) {
            if (this._heap == EventLoopSymbols.REMOVED_TASK) {
                return 2;
            }
            synchronized (queue) {
                int completed = 0;
                DelayedTask[] tasks = queue.tasks;
                DelayedTask first = tasks != null ? tasks[0] : null;
                if (DelayedEventLoop.COMPLETED.get(eventLoop) == 1) {
                    completed = 1;
                }
                if (completed != 0) {
                    return 1;
                }
                if (first == null) {
                    queue.timeNow = now;
                } else {
                    // timeNow only moves forward and never past the earliest queued task. E.g. now
                    // 100, first task at 80 and stored timeNow 50 give a timeNow of 80.
                    long firstTime = first.nanoTime;
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - queue.timeNow > 0) {
                        queue.timeNow = now;
                    }
                }
                // A task due before timeNow is moved up to it, so it cannot jump ahead of the
                // tasks already queued.
                if (this.nanoTime - queue.timeNow < 0) {
                    this.nanoTime = queue.timeNow;
                }
                queue.addImpl(this);
                return 0;
            }
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        DelayedTask other = (DelayedTask) obj;
        // Subtracting rather than comparing directly keeps the order right when nano times wrap
        // around.
        long diff = this.nanoTime - other.nanoTime;
        if (diff > 0) {
            return 1;
        }
        return diff < 0 ? -1 : 0;
    }

    public final void setHeap(DelayedQueue queue) {
        if (this._heap != EventLoopSymbols.REMOVED_TASK) {
            this._heap = queue;
            return;
        }
        Failures.illegalArgument("Failed requirement.");
    }

    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}

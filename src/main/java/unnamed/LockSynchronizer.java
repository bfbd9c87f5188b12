/*
 * Non-blocking lock on a LockCell guarded by the cell's own monitor: tryLock moves state from 0 to
 * -1 and fails otherwise, and unlock resets it to 0.
 */
package unnamed;

public final class LockSynchronizer extends LockStrategy {
    @Override
    public final boolean tryLock(LockCell lock) {
        synchronized (lock) {
            if (lock.state != 0) {
                return false;
            }
            lock.state = -1;
            return true;
        }
    }

    @Override
    public final void unlock(LockCell lock) {
        synchronized (lock) {
            lock.state = 0;
        }
    }
}

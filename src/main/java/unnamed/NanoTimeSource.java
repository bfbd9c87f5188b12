/*
 * Reports System.nanoTime, fit only for measuring elapsed intervals.
 */
package unnamed;

public final class NanoTimeSource extends Clock {
    @Override
    public final long nowNanos() {
        return System.nanoTime();
    }
}

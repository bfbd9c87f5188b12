/*
 * Abstract time source whose subclasses supply nowNanos, plus one shared NanoTimeSource instance.
 */
package unnamed;

public abstract class Clock {

    public static final NanoTimeSource SYSTEM_CLOCK = new NanoTimeSource();

    public abstract long nowNanos();
}

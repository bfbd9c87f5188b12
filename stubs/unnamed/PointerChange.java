/*
 * Holds one pointer's current and previous state in final fields, each set once by the
 * constructor; the stub keeps no other state.
 */
package unnamed;

import java.util.List;

/** Stand-in for the UI toolkit's pointer input change (library internal, renamed in the first commit): current and previous state of one pointer. */
public class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int kind;
    public final boolean flags;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition, boolean previousDown, int kind, boolean flags, List history, long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.kind = kind;
        this.flags = flags;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}

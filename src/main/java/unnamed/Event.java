/*
 * Immutable event record of a timestamp and a type plus application, device, log and rollouts
 * parts, with a builder copy, value equality, hashing and a string form. log and rollouts may be
 * null and are compared, hashed and printed null-aware. The other object fields are dereferenced
 * directly in equals and hashCode, so they must be set.
 */
package unnamed;

public final class Event extends EventBase {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;
    public Event(
            long timestamp,
            String type,
            EventApplication app,
            EventDevice device,
            EventLog log,
            EventRollouts rollouts)
    {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }
    /**
     * Returns a builder preloaded with this event's values, so a caller can change some fields
     * without touching this instance, whose fields are final.
     */
    public final EventBuilder toBuilder() {
        EventBuilder eb = new EventBuilder();
        eb.timestamp = timestamp;
        eb.type = type;
        eb.app = app;
        eb.device = device;
        eb.log = log;
        eb.rollouts = rollouts;
        eb.initBits = (byte)1;
        return eb;
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventBase)) {
            return false;
        }
        Event eb = (Event) o;
        return this.timestamp == eb.timestamp &&
                this.type.equals(eb.type) &&
                this.app.equals(eb.app) &&
                this.device.equals(eb.device) &&
                (this.log == null ? eb.log == null : this.log.equals(eb.log)) &&
                (this.rollouts == null ? eb.rollouts == null : this.rollouts.equals(eb.rollouts));
    }
    @Override
    public final int hashCode() {
        // For each field, multiplies by 1000003 and then XORs in that field's hash, so a null log
        // or rollouts adds 0 but still shifts the result.
        int hash = 1;
        hash *= 1000003;
        // XORs the timestamp's high and low halves, matching Long.hashCode.
        hash ^= (int)(this.timestamp >>> 32 ^ this.timestamp);
        hash *= 1000003;
        hash ^= this.type.hashCode();
        hash *= 1000003;
        hash ^= this.app.hashCode();
        hash *= 1000003;
        hash ^= this.device.hashCode();
        hash *= 1000003;
        hash ^= (this.log == null) ? 0 : this.log.hashCode();
        hash *= 1000003;
        hash ^= (this.rollouts == null) ? 0 : this.rollouts.hashCode();
        return hash;
    }
    @Override
    public final String toString() {
        return "Event{" +
                "timestamp=" + this.timestamp +
                ", type=" + this.type +
                ", app=" + this.app +
                ", device=" + this.device +
                ", log=" + this.log +
                ", rollouts=" + this.rollouts +
                "}";
    }
}

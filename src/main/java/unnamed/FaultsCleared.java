/*
 * Event value that holds only a timestamp. Equality, hash and text form all come from that one
 * long, so two FaultsCleared events with the same timestamp are equal and hash alike.
 */
package unnamed;

public final class FaultsCleared extends EventBase2 {
    public final long timestamp;

    public FaultsCleared(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FaultsCleared)) return false;
        FaultsCleared other = (FaultsCleared) obj;
        return this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "FaultsCleared(timestamp=" + this.timestamp + ")";
    }
}

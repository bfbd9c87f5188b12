/*
 * Value type for a captured content event whose equality and hash cover all four fields. equals
 * and hashCode must stay in step: both combine id, timestamp, event type and structure. equals
 * leaves the structure comparison to EchoChecker.equalsNullable, and hashCode counts a null
 * structure as 0.
 */
package unnamed;

/**
 * Immutable data describing a content capture event: its id, timestamp, event type and the
 * structure it occurred within.
 */
public final class ContentCaptureEventData {
    public final int eventId;
    public final long timestamp;
    public final EventType eventType;
    public final StructureCompat structureCompat;

    public ContentCaptureEventData(int id, long timestamp, EventType eventType, StructureCompat structureCompat) {
        this.eventId = id;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ContentCaptureEventData)) {
            return false;
        }

        ContentCaptureEventData structureCompatStructureCompat = (ContentCaptureEventData)other;
        // Event types are compared by reference, so two events match only when they hold the same
        // type instance.
        return (this.eventId == structureCompatStructureCompat.eventId)
                && (this.timestamp == structureCompatStructureCompat.timestamp)
                && (this.eventType == structureCompatStructureCompat.eventType)
                && (EchoChecker.equalsNullable(this.structureCompat, structureCompatStructureCompat.structureCompat));
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.eventId);
        i = HashMixer.mix(i * 31, 31, this.timestamp);
        // eventType must be non-null here, unlike structureCompat, or hashing throws.
        i = (this.eventType.hashCode() + i) * 31;
        StructureCompat structureCompat = this.structureCompat;
        return i + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.eventId + ", timestamp=" + this.timestamp + ", type=" + this.eventType
                + ", structureCompat=" + this.structureCompat + ")";
    }
}

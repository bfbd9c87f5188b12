package unnamed;

/** Stand-in for the document store's pending server timestamps (library internal, renamed in the first commit): a map with the local write time and the previous value. */
public final class ServerTimestamps {
    private ServerTimestamps() {
    }

    /** The ordinal of a server-timestamp behavior as the switch reads it. */
    public static int behaviorOrdinal(int ordinal) {
        return ordinal;
    }

    public static ProtoValue getPreviousValue(ProtoValue value) {
        return value.getMapValue().getFieldsMap().get("__previous_value__");
    }

    public static ProtoTimestamp getLocalWriteTime(ProtoValue value) {
        ProtoValue time = value.getMapValue().getFieldsMap().get("__local_write_time__");
        return time == null ? new ProtoTimestamp(0, 0) : time.getTimestampValue();
    }
}

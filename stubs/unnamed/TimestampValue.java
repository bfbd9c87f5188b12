package unnamed;

/** Stand-in for the document store's timestamp (library internal, renamed in the first commit). */
public class TimestampValue {
    public final int nanos;
    public final long seconds;

    public TimestampValue(int nanos, long seconds) {
        this.nanos = nanos;
        this.seconds = seconds;
    }
}

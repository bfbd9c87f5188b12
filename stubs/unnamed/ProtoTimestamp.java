package unnamed;

/** Stand-in for the timestamp message (library internal, renamed in the first commit). */
public class ProtoTimestamp {
    private final long seconds;
    private final int nanos;

    public ProtoTimestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanos() {
        return nanos;
    }
}

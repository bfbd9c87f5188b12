package unnamed;

/** Stand-in for Play services' status reporter (library internal, renamed in the first commit). */
public interface DataConsumer {
    void reportStatus(StatusSink holder);
}

package unnamed;

/** Stand-in for Play services' remote call (library internal, renamed in the first commit). */
public interface ResultConsumer {
    void accept(Object client, Object completion);
}

package unnamed;

/** Stand-in for a value consumer (library internal, renamed in the first commit). */
public interface EventDispatcher {
    void accept(Object value);
}

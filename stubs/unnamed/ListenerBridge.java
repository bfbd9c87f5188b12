package unnamed;

/** Stand-in for a navigation bar listener adapter (library internal, renamed in the first commit): the object it forwards to. */
public class ListenerBridge {
    public final Object target;

    public ListenerBridge(Object target) {
        this.target = target;
    }
}

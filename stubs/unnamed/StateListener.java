package unnamed;

/** Stand-in for a library listener bound to its owning handler (library internal, renamed in the first commit). */
public final class StateListener {
    public final Object owner;

    public StateListener(Object owner) {
        this.owner = owner;
    }
}

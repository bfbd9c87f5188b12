package unnamed;

/** Stand-in for a serialization-runtime internal (renamed in the first commit): a type handler with a fixed capacity. */
public final class BoundedList implements TypeHandler {
    public final int capacity;

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }
}

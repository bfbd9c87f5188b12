package unnamed;

/** Stand-in for a library internal renamed in the first commit (a cached result: a value or a failure). */
public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }
}

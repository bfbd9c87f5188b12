package unnamed;

/** Stand-in for a library internal renamed in the first commit (a wrapped delegate). */
public final class WrappedTarget {
    public final Object target;

    public WrappedTarget(Object target) {
        this.target = target;
    }
}

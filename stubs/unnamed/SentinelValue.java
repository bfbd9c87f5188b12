package unnamed;

/** Stand-in for the document store's field sentinels (library internal, renamed in the first commit). */
public abstract class SentinelValue {
    public abstract String methodName();
}

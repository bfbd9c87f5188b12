package unnamed;

/** Stand-in for the document store's server-timestamp operation (library internal, renamed in the first commit). */
public final class DefaultTransform {
    public static final DefaultTransform INSTANCE = new DefaultTransform();

    private DefaultTransform() {
    }
}

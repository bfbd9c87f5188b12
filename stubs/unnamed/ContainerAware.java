package unnamed;

/** Stand-in for a measurement library component (library internal, renamed in the first commit) that knows its container. */
public class ContainerAware {
    public final Object container;

    public ContainerAware(Object container) {
        this.container = container;
    }
}

package unnamed;

/** Stand-in for a measurement library component (library internal, renamed in the first commit). */
public class ContainerComponent extends ContainerAware {
    public ContainerComponent(AppContainer container) {
        super(container);
    }
}

package unnamed;

/** The component that ComponentProvider and ProviderSupplier hand out; it carries no state of its own. */
public final class ProvidedComponent {
}

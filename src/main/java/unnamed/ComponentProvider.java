/*
 * Hands out one shared ProvidedComponent through the javax.inject Provider interface, built when
 * the class initialises and held in an already-initialised Lazy.
 */
package unnamed;

public final class ComponentProvider implements javax.inject.Provider {
    public static final ComponentProvider INSTANCE = new ComponentProvider();
    public final kotlin.Lazy lazy = kotlin.LazyKt.lazyOf(new ProvidedComponent());

    /**
     * Each call returns the same instance from the Lazy, so callers share one ProvidedComponent.
     */
    public final ProvidedComponent get() {
        return (ProvidedComponent) this.lazy.getValue();
    }
}

/*
 * A Producer that asks its ProviderModule to provide a value and passes the result through
 * ProvisionChecks.checkNotNull. It casts the value to ProvidedComponent for kind 0 and to
 * ProvidedService for any other kind, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

public final class ProviderSupplier implements Producer {

    public final int kind;

    public final ProviderModule source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ProvidedComponent) ProvisionChecks.checkNotNull(this.source.provide());
            default:
                return (ProvidedService) ProvisionChecks.checkNotNull(this.source.provide());
        }
    }

    public ProviderSupplier(ProviderModule module, int kind) {
        this.kind = kind;
        this.source = module;
    }
}

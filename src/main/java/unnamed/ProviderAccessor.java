/*
 * Returns the owner host's view model store, creation extras or provider factory by kind, with any
 * kind above 1 meaning the factory. requireHost is called on every invoke and its result is never
 * kept.
 */
package unnamed;

public final class ProviderAccessor extends LambdaBase implements ValueFactory {
    public final int kind;
    public final OwnerFragment owner;

    public ProviderAccessor(OwnerFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ValueFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.requireHost().viewModelStore();
            case 1:
                return this.owner.requireHost().creationExtras();
            default:
                return this.owner.requireHost().providerFactory();
        }
    }
}

/*
 * Publishes the FactoryImpl singleton as the default factory, once an arity check of 3 passes.
 */
package unnamed;

public abstract class DefaultFactoryHolder {
    public static final Factory defaultFactory;

    static {
        FactoryImpl factoryImpl = FactoryImpl.INSTANCE;
        WithContextKt.checkArity(3, factoryImpl);
        defaultFactory = factoryImpl;
    }
}

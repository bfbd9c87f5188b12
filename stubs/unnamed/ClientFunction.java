package unnamed;

import com.google.common.base.Function;

/** Stand-in for the result mapping of a Play services call (library internal, renamed in the first commit): a call result read as availability. */
public final class ClientFunction implements Function<Object, Object> {
    public final ClientProviders providers;
    public final int kind;

    public ClientFunction(ClientProviders providers, int kind) {
        this.providers = providers;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return Boolean.TRUE.equals(result);
    }
}

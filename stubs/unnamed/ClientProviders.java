package unnamed;

import javax.inject.Provider;

/** Stand-in for the providers of a Play services call (library internal, renamed in the first commit): its executor and its client. */
public final class ClientProviders {
    public final Provider executorProvider;
    public final Provider clientProvider;

    public ClientProviders(Provider executorProvider, Provider clientProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }
}

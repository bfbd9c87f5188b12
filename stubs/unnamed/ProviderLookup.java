package unnamed;

import java.security.Provider;
import java.security.Security;

/** Stand-in for the crypto library's Conscrypt lookup (library internal, renamed in the first commit). */
public final class ProviderLookup {
    private ProviderLookup() {
    }

    /** The installed Conscrypt security provider, or null when none is installed. */
    public static Provider conscrypt() {
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }
}

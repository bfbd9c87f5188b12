package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Stand-in for the crypto library's JCE engine wrapper (library internal, renamed in the first commit): creates an engine from a provider, or the default when null. */
public interface EngineCreator {
    Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;

    /** Cipher engines. */
    EngineCreator CIPHER = (algorithm, provider) -> provider == null ? javax.crypto.Cipher.getInstance(algorithm) : javax.crypto.Cipher.getInstance(algorithm, provider);
}

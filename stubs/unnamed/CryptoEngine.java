package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Stand-in for the crypto library's engine-factory policy (library internal, renamed in the first commit): picks a provider for an algorithm. */
public interface CryptoEngine {
    Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

package unnamed;

import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signed data against the app's store licence key (RSA, SHA1withRSA, the key
 * Base64 X.509). The key comes from the app's configuration; with none set no purchase verifies.
 */
public final class SignatureVerifier {
    private final String base64PublicKey;

    public SignatureVerifier(String base64PublicKey) {
        this.base64PublicKey = base64PublicKey;
    }

    public String publicKey() {
        return base64PublicKey;
    }

    /** True only when the signature is valid for the data; a key that cannot be read is an IOException. */
    public boolean verify(String base64PublicKey, String signedData, String signature) throws IOException {
        PublicKey key;
        try {
            byte[] encodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            if (encodedKey.length == 0) {
                throw new IOException("No public key");
            }
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IOException("Invalid key specification: " + e);
        }
        try {
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(signatureBytes);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return false;
        }
    }
}

/*
 * Holds static registration data for ECIES key handling: two pairs link the private key type to a
 * decrypt primitive and the public key type to an encrypt primitive, and two serializations carry
 * each key's type URL.
 */
package unnamed;

public abstract class EciesKeyTemplates {

    public static final KeyClassPair eciesPrivateKeyManagerPair = new KeyClassPair(EciesPrivateKeyType.class, DecryptPrimitive.class);

    public static final KeyClassPair eciesPublicKeyManagerPair = new KeyClassPair(EciesPublicKeyType.class, EncryptPrimitive.class);

    public static final PrivateKeySerialization eciesPrivateKeyTypeUrl;

    public static final PublicKeySerialization eciesPublicKeyTypeUrl;

    public static final IndexedKeyRegistration registryEntry;

    static {
        // Each ensureInitialized call runs just before the matching serialization is built, so
        // keep that order when adding entries.
        PrivateKeyProtoSetup.ensureInitialized();
        eciesPrivateKeyTypeUrl = new PrivateKeySerialization("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", 3);
        PublicKeyProtoSetup.ensureInitialized();
        eciesPublicKeyTypeUrl = new PublicKeySerialization("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey", 4);
        registryEntry = new IndexedKeyRegistration(10);
    }
}

/*
 * Static holder for shared AES-CMAC setup objects: a buffer pool, two PrimitiveWrapper instances
 * that pair AesCmacKey with a format class or a proto class, and one KeyTemplate.
 */
package unnamed;

public abstract class AesCmacKeyTemplates {
   public static final BufferPool bufferPool = new BufferPool(13);
   public static final PrimitiveWrapper cmacPrimitiveWrapper = new PrimitiveWrapper(AesCmacKey.class, AesCmacKeyFormat.class);
   public static final PrimitiveWrapper cmacKeyManager = new PrimitiveWrapper(AesCmacKey.class, AesCmacKeyProto.class);
   public static final KeyTemplate aesCmacTemplate;

   static {
      // This call runs in the static block before the template is built, so aesCmacTemplate is
      // created only after this initialization.
      CryptoRuntime.initialize();
      aesCmacTemplate = new KeyTemplate("type.googleapis.com/google.crypto.tink.AesCmacKey", 2);
   }
}

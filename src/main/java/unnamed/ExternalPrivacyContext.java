/*
 * PrivacyContext that wraps a PrivacyRequestContext and takes its equality, hash and text from it;
 * two instances are equal when their wrapped requests are equal.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
   public final PrivacyRequestContext prequest;

   public ExternalPrivacyContext(PrivacyRequestContext request) {
      this.prequest = request;
   }

   @Override
   public final boolean equals(Object that) {
      if (that == this) {
         return true;
      } else if (that instanceof PrivacyContext) {
         PrivacyRequestContext other = ((ExternalPrivacyContext)(PrivacyContext)that).prequest;
         return this.prequest.equals(other);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XOR with 1000003 mixes the wrapped hash, and equal requests still give equal hashes.
      return this.prequest.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
   }
}

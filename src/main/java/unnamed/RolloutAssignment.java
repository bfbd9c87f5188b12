/*
 * Immutable value pairing a rollout variant with a parameter key, a parameter value and a template
 * version. Equality, hashing and toString all cover those four fields. The constructor accepts a
 * RolloutVariant but keeps it as a RolloutVariantBase.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {
   public final String parameterKey;
   public final String parameterValue;
   public final RolloutVariantBase variant;
   public final long templateVersion;

   public RolloutAssignment(RolloutVariant variant, String parameterKey, String parameterValue, long templateVersion) {
      this.variant = variant;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof RolloutAssignmentBase) {
            RolloutAssignment that = (RolloutAssignment)((RolloutAssignmentBase)other);
            if (this.variant.equals(that.variant) && this.parameterKey.equals(that.parameterKey) && this.parameterValue.equals(that.parameterValue) && this.templateVersion == that.templateVersion) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      int variantHash = this.variant.hashCode();
      int keyHash = this.parameterKey.hashCode();
      int valueHash = this.parameterValue.hashCode();
      long version = this.templateVersion;
      // Chains the hashes of variant, key and value by XORing and multiplying by 1000003, then
      // XORs in the version with its high half folded into the low. Equal fields therefore give
      // equal hashes, as equals requires.
      return (int)(version >>> 32 ^ version) ^ (((variantHash ^ 1000003) * 1000003 ^ keyHash) * 1000003 ^ valueHash) * 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("RolloutAssignment{rolloutVariant=")).append(this.variant).append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion=");
      return StringConcat.appendAndBuild(this.templateVersion, "}", builder);
   }
}

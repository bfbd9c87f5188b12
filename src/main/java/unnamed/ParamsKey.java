/*
 * Key made of an enabled flag, a scale and a duration in milliseconds. createHandle builds a
 * HandleNode from the key, the flag and the scale, plus a HandleCallback that holds this key.
 * durationMs is not passed to the node, but it still takes part in equals, through LongCompare,
 * and in hashCode.
 */
package unnamed;

public final class ParamsKey implements Handle {
   public final boolean isEnabled;
   public final float scale;
   public final long durationMs;

   public ParamsKey(float scale, long durationMs, boolean isEnabled) {
      super();
      this.isEnabled = isEnabled;
      this.scale = scale;
      this.durationMs = durationMs;
   }

   public NodeData createHandle(NodeKey key) {
      HandleCallback callback = new HandleCallback(this, 2);
      return new HandleNode(key, this.isEnabled, this.scale, callback);
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ParamsKey)) {
         return false;
      } else {
         ParamsKey other = (ParamsKey)object;
         if (this.isEnabled != other.isEnabled) {
            return false;
         } else if (!FloatCompare.equal(this.scale, other.scale)) {
            return false;
         } else {
            return LongCompare.equal(this.durationMs, other.durationMs);
         }
      }
   }

   public int hashCode() {
      // Starts from the flag's hash times 31, folds in the scale through Util.hashFloat, then adds
      // Long.hashCode of the duration.
      int hash = Boolean.hashCode(this.isEnabled) * 31;
      int combined = Util.hashFloat(this.scale, hash, 961);
      int seed = LongCompare.hashSeed;
      return Long.hashCode(this.durationMs) + combined;
   }
}

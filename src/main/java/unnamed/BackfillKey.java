/*
 * Immutable key pairing a path with a read time held as whole seconds plus nanoseconds. Equals and
 * hashCode cover all three fields, so two keys match only when the path and both time parts agree,
 * which makes the key usable in hash-based maps and sets.
 */
package unnamed;

import java.util.Objects;

public final class BackfillKey {
   public final String path;
   public final int readTimeSeconds;
   public final int readTimeNanos;

   @Override
   public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof BackfillKey)) {
         return false;
      } else {
         final BackfillKey other = (BackfillKey)o;
         // The int parts are compared before the path, and Objects.equals lets a null path match
         // another null path.
         return this.readTimeSeconds == other.readTimeSeconds && this.readTimeNanos == other.readTimeNanos && Objects.equals(this.path, other.path);
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.path, this.readTimeSeconds, this.readTimeNanos});
   }

   @Override
   public final String toString() {
      return "DocumentTypeBackfiller.BackfillKey(path=" + this.path + ", readTimeSeconds=" + this.readTimeSeconds + ", readTimeNanos=" + this.readTimeNanos + ")";
   }

   public BackfillKey(final String path, final int readTimeSeconds, final int readTimeNanos) {
      super();
      this.path = path;
      this.readTimeSeconds = readTimeSeconds;
      this.readTimeNanos = readTimeNanos;
   }
}

/*
 * All StatelessKey instances are equal and share one hash derived from the class object, so any of
 * them acts as the same single key.
 */
package unnamed;

import java.util.Arrays;

public final class StatelessKey implements KeyMarker {
   @Override
   public final boolean equals(Object other) {
      return other instanceof StatelessKey;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{StatelessKey.class});
   }
}

/*
 * Wraps EmptyStateData as a UiState value whose equality, hash and text form all come from that
 * data. A null data makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class EmptyState implements UiState {
   public final EmptyStateData data;

   public EmptyState(EmptyStateData data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EmptyState) {
            if (this.data.equals(((EmptyState) other).data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      return "EmptyState(data=" + this.data + ")";
   }
}

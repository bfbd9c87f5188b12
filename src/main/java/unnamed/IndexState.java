/*
 * Immutable pair of a sequence number and a non-null IndexOffset, with value equality and a hash
 * over both fields.
 */
package unnamed;

public final class IndexState {
   public final long sequenceNumber;
   public final IndexOffset offset;

   public IndexState(long sequenceNumber, IndexOffset offset) {
      this.sequenceNumber = sequenceNumber;
      // If NullChecks.fail returns, throw null raises a NullPointerException, so no instance is
      // ever created with a null offset.
      if (offset == null) {
         NullChecks.fail("Null offset");
         throw null;
      } else {
         this.offset = offset;
      }
   }

   @Override
   public final String toString() {
      return "IndexState{sequenceNumber=" + this.sequenceNumber + ", offset=" + this.offset + "}";
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (other instanceof IndexState) {
         IndexState state = (IndexState)other;
         // offset can be dereferenced here without a check because the constructor rejects null.
         if (this.sequenceNumber == state.sequenceNumber && this.offset.equals(state.offset)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long sequence = this.sequenceNumber;
      // The long is folded by XOR of its halves. For example, 0x1_00000002 gives 1 ^ 2 = 3 before
      // the multiply, and the result is then XORed with the offset hash.
      return this.offset.hashCode() ^ ((int)(sequence >>> 32 ^ sequence) ^ 1000003) * 1000003;
   }
}

/*
 * Turns a stream of byte chunks into one flat byte iterator. Each chunk from the ChunkIterator is
 * wrapped in a ChunkByteIterator. When that one runs out, the next is fetched at once, so hasNext
 * only has to check current for null.
 */
package unnamed;

public final class ByteStreamIterator extends ByteSequenceIterator {
   public final ChunkIterator source;
   public ByteSequenceIterator current;

   public ByteStreamIterator(ChunkSource input) {
      super(0);
      this.source = new ChunkIterator(input);
      // Prefetching here means an empty source leaves current null, so hasNext is false from the
      // start.
      this.current = this.fetchNext();
   }

   @Override
   public final boolean hasNext() {
      return this.current != null;
   }

   @Override
   public final byte nextByte() {
      ByteSequenceIterator current = this.current;
      if (current != null) {
         byte value = current.nextByte();
         if (!this.current.hasNext()) {
            this.current = this.fetchNext();
         }
         return value;
      }
      IteratorErrors.noSuchElement();
      return 0;
   }

   public final ChunkByteIterator fetchNext() {
      ChunkIterator source = this.source;
      if (source.hasNext()) {
         ByteChunk chunk = source.nextChunk();
         return new ChunkByteIterator(chunk);
      }
      return null;
   }
}

/*
 * Value type for a named signal with a code and a numeric address, with equality over all three
 * fields and a hash that matches it.
 */
package unnamed;

public final class Signal extends AbstractSignal {
   public final String name;
   public final String code;
   public final long address;

   public Signal(String name, String code, long address) {
      this.name = name;
      this.code = code;
      this.address = address;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Signal{name=").append(this.name).append(", code=").append(this.code)
            .append(", address=");
      // BuilderUtils appends the address and the closing brace, then produces the string.
      return BuilderUtils.appendAndBuild(this.address, "}", builder);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (other instanceof AbstractSignal) {
         Signal signal = (Signal)((AbstractSignal)other);
         String otherName = signal.name;
         // equals and hashCode call methods on name and code, so both must be non-null.
         if (this.name.equals(otherName) && this.code.equals(signal.code) && this.address == signal.address) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode();
      result = (result ^ 1000003) * 1000003;
      result ^= this.code.hashCode();
      result *= 1000003;
      long addressValue = this.address;
      int high = (int)(addressValue >>> 32);
      // name and code are mixed in with one XOR-and-multiply step each, then the address is folded
      // by XORing its halves. For example, 0x1_00000002 contributes 1 ^ 2 = 3.
      return high ^ (int)addressValue ^ result;
   }
}

/*
 * Time value held in milliseconds, with derived microseconds and whole seconds; equality, hashing
 * and text use only the millisecond count. The masked constructor is the deserialization path:
 * millis must be present, and absent micros or seconds are derived as in the plain constructor.
 */
package unnamed;

@SerialClass
public final class Time {
   public static final TimeCompanion Companion = new TimeCompanion();
   public final long millis;
   public final long micros;
   public final long seconds;

   public Time(long millis) {
      this.millis = millis;
      this.micros = millis * 1000L;
      // Division truncates, so 1500 ms gives 1,500,000 micros and 1 second.
      this.seconds = millis / 1000L;
   }

   public Time(int presentMask, long millis, long micros, long seconds) {
      // Bit 1 marks millis, bit 2 micros and bit 4 seconds; when bit 1 is missing, a missing field
      // is reported.
      if (1 != (presentMask & 1)) {
         SerializationErrors.throwMissingField(presentMask, 1, TimeSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.millis = millis;
         if ((presentMask & 2) == 0) {
            this.micros = millis * 1000L;
         } else {
            this.micros = micros;
         }

         if ((presentMask & 4) == 0) {
            this.seconds = millis / 1000L;
         } else {
            this.seconds = seconds;
         }
      }
   }

   @Override
   public final String toString() {
      return "Time(ms=" + this.millis + ")";
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.millis);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Time)) {
         return false;
      } else {
         if (this.millis != ((Time)other).millis) {
            return false;
         }

         return true;
      }
   }
}

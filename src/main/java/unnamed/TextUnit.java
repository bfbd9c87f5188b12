/*
 * Wraps a long that packs a text size: the float value sits in the low 32 bits and a unit type
 * index above it. Index 0, 1 and 2 select the Unspecified, sp and em types from UNIT_TYPES.
 * describe turns a packed value into "Unspecified", "<value>.sp", "<value>.em" or "Invalid".
 */
package unnamed;

public final class TextUnit {
   public static final TextUnitValue[] UNIT_TYPES;
   public static final long UNSPECIFIED;
   public final long packedValue;

   static {
      // Each type value is its index shifted left by 32, so a type can be compared straight
      // against the bits of a packed value.
      UNIT_TYPES = new TextUnitValue[]{new TextUnitValue(0L), new TextUnitValue(4294967296L), new TextUnitValue(8589934592L)};
      UNSPECIFIED = UnitPacking.pack(Float.NaN, 0L);
   }

   public TextUnit(final long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   // The unit type index is kept in bits 32..39 of the packed value.
   public static final long getType(long packedValue) {
      return UNIT_TYPES[(int) ((packedValue & 0xff00000000L) >>> 32)].value;
   }

   // The numeric value is kept as float bits in the low 32 bits.
   public static final float getValue(long packedValue) {
      return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
   }

   /**
    * Example: 0x141800000 has type index 1, the sp type, and low bits 0x41800000, which is 16.0f,
    * so it reads "16.0.sp".
    */
   public static String describe(long packedValue) {
      long type = getType(packedValue);
      if (TextUnitValue.areEqual(type, 0L)) {
         return "Unspecified";
      }
      if (TextUnitValue.areEqual(type, 4294967296L)) {
         return getValue(packedValue) + ".sp";
      }
      if (TextUnitValue.areEqual(type, 8589934592L)) {
         return getValue(packedValue) + ".em";
      }
      return "Invalid";
   }

   @Override
   public final String toString() {
      return describe(this.packedValue);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof TextUnit && this.packedValue == ((TextUnit)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }
}

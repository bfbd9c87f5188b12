/*
 * Turns the bytes of a ResponseFrame2 into a double, using one of eleven fixed formulas chosen by
 * the variant number given at construction. The shared VARIANT_0 to VARIANT_10 instances each
 * carry one formula, and callers reach the arithmetic only through decode.
 */
package unnamed;

public final class ColorSpaceConverter extends ValueDecoder
{
   public static final ColorSpaceConverter VARIANT_0;
   public static final ColorSpaceConverter VARIANT_1;
   public static final ColorSpaceConverter VARIANT_2;
   public static final ColorSpaceConverter VARIANT_3;
   public static final ColorSpaceConverter VARIANT_4;
   public static final ColorSpaceConverter VARIANT_5;
   public static final ColorSpaceConverter VARIANT_6;
   public static final ColorSpaceConverter VARIANT_7;
   public static final ColorSpaceConverter VARIANT_8;
   public static final ColorSpaceConverter VARIANT_9;
   public static final ColorSpaceConverter VARIANT_10;
   /**
    * Selects the formula in decode; 10 and any value outside 0 to 9 fall through to the four-byte
    * default.
    */
   public final int variant;

   static {
      VARIANT_0 = new ColorSpaceConverter(0);
      VARIANT_1 = new ColorSpaceConverter(1);
      VARIANT_2 = new ColorSpaceConverter(2);
      VARIANT_3 = new ColorSpaceConverter(3);
      VARIANT_4 = new ColorSpaceConverter(4);
      VARIANT_5 = new ColorSpaceConverter(5);
      VARIANT_6 = new ColorSpaceConverter(6);
      VARIANT_7 = new ColorSpaceConverter(7);
      VARIANT_8 = new ColorSpaceConverter(8);
      VARIANT_9 = new ColorSpaceConverter(9);
      VARIANT_10 = new ColorSpaceConverter(10);
   }

   public ColorSpaceConverter(int var1) {
      this.variant = var1;
   }

   @Override
   public double decode(ResponseFrame2 var1) {
      switch(this.variant) {
         case 0: {
            // Two bytes big-endian: bytes 1 and 2 give 1*256+2 = 258, then 258*5178/65535, about
            // 20.38.
            int var2 = var1.byteAt(0) * 256;
            return (var1.byteAt(1) + var2) * 5178.0D / 65535.0D;
         }
         case 1:
            // Centres the byte on 128: 0 gives -100, 128 gives 0, 192 gives 50.
            return (var1.byteAt(0) - 128.0D) * 100.0D / 128.0D;
         case 2:
            return var1.byteAt(0) / 2.55D;
         case 3:
            return var1.byteAt(0);
         case 4:
            // Reads the second byte, not the first: 64 gives 50 - 100 = -50.
            return var1.byteAt(1) * 100.0D / 128.0D - 100.0D;
         case 5:
            return var1.byteAt(0) / 200.0D;
         case 6: {
            int var2 = var1.byteAt(0) * 256;
            // Same big-endian pair as variant 0, but divided by 4: bytes 1 and 0 give 256/4 = 64.
            return (var1.byteAt(1) + var2) / 4.0D;
         }
         case 7:
            return var1.byteAt(0);
         case 8:
            return var1.byteAt(0) / 2.55D;
         case 9:
            // The subtraction is in int and the division in double: 129 gives 0.5, 127 gives -0.5.
            return (var1.byteAt(0) - 128) / 2.0D;
         default: {
            // four bytes combined big-endian, scaled by a tenth
            long var3 = var1.byteAt(0) * 16777216L;
            long var5 = var1.byteAt(1) * 65536L + var3;
            return (var1.byteAt(2) * 256L + var5 + var1.byteAt(3)) / 10.0D;
         }
      }
   }
}

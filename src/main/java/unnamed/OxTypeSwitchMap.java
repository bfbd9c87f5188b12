package unnamed;

// Maps OxType constants to the case labels of a switch.
public abstract class OxTypeSwitchMap {
   /**
    * Slots are written by literal index, so the array needs at least five entries. An index past
    * the end throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not
    * handle. Slots left at 0 match no case label.
    */
   public static final int[] $SwitchMap$unnamed$OxType = new int[OxType.values().length];

   static {
      try {
         $SwitchMap$unnamed$OxType[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$OxType[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$OxType[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$OxType[3] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}

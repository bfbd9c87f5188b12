package unnamed;

public abstract class StateOrdinalMap {
   // Maps mode ordinals to switch case indices.
   public static final int[] stateOrdinals;

   static {
      // Indexed by ModeKinds ordinals. Unset slots stay 0 and at least seven ModeKinds are needed.
      int[] ordinals = new int[ModeKinds.all().length];

      try {
         ordinals[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[1] = 7;
      } catch (NoSuchFieldError e) {
      }

      stateOrdinals = ordinals;
   }
}

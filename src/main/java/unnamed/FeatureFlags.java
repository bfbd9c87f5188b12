/*
 * Holds one boolean flag, created once from FlagFactory.DEFAULT, defaulting to false.
 */
package unnamed;

public final class FeatureFlags {
   public static final BooleanPreference cachedFlag;

   static {
      cachedFlag = FlagFactory.DEFAULT.booleanFlag("45759152", false);
   }
}

/*
 * Holds one shared KeyedEntry built from the primary entry source.
 */
package unnamed;

public final class Defaults {
   public static final KeyedEntry defaultState;

   static {
      EntrySource source = EntrySources.PRIMARY;
      defaultState = new KeyedEntry(source, 11);
   }
}

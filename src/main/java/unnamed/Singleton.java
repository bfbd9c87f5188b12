/*
 * Exposes one shared instance of this KindMarker implementation.
 */
package unnamed;

public final class Singleton implements KindMarker {
   public static final Singleton INSTANCE = new Singleton();
}

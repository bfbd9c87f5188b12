/*
 * Keeps one SharedState, created when the class is first initialised and shared by every caller.
 */
package unnamed;

public abstract class SharedHolder {
   public static final SharedState INSTANCE = new SharedState();
}

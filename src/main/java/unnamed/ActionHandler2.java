/*
 * Callback taking a target, flag, three values, Composer and index.
 */
package unnamed;

public interface ActionHandler2 {
   Object handle(Object target, Boolean flag, Object first, Object second, Object third, androidx.compose.runtime.Composer state, Integer index);
}

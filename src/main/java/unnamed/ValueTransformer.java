/*
 * Single-method callback that maps one value to another through apply.
 */
package unnamed;

public interface ValueTransformer {
   Object apply(Object value);
}

/*
 * Declares a single no-argument release method that returns nothing.
 */
package unnamed;

public interface Releasable {
  void release();
}

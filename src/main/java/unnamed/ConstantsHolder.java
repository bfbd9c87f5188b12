/*
 * Holds one process-wide ObjectPool, built with argument 2 and shared through a static field.
 */
package unnamed;

public abstract class ConstantsHolder {

  public static final ObjectPool SHARED_POOL = new ObjectPool(2);
}

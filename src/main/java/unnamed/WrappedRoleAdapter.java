/*
 * Adds no behavior of its own; it only passes its target to AdapterBase.
 */
package unnamed;

public final class WrappedRoleAdapter extends AdapterBase {
   public WrappedRoleAdapter(AdapterTarget target) {
      super(target);
   }
}

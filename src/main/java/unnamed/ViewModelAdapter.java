/*
 * Adds nothing to AdapterBase beyond passing its source to the superclass.
 */
package unnamed;

public final class ViewModelAdapter extends AdapterBase {
   public ViewModelAdapter(AdapterSource source) {
      super(source);
   }
}

/*
 * Empties the owner screen's input field when it receives an InputEvent of type 2, ignores other
 * types, and throws ClassCastException on any other value.
 */
package unnamed;

public final class ClearTextOnStatusConsumer implements ValueConsumer {
   public final InputScreen owner;

   public ClearTextOnStatusConsumer(InputScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      if (((InputEvent) value).type == 2) {
         this.owner.inputField.setText("");
      }

   }
}

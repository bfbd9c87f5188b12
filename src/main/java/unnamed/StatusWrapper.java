/*
 * Wraps a ContentInfoCompatSource and returns its toString; a null value makes toString throw
 * NullPointerException.
 */
package unnamed;

public final class StatusWrapper {
   public final ContentInfoCompatSource value;

   public StatusWrapper(ContentInfoCompatSource info) {
      this.value = info;
   }

   public String toString() {
      return this.value.toString();
   }
}

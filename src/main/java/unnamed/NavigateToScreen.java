/*
 * Immutable action that carries the screen to navigate to; its equality, hash code and text form
 * all come from that one screen.
 */
package unnamed;

public final class NavigateToScreen implements Action {
   public final Screen screen;

   public NavigateToScreen(Screen screen) {
      this.screen = screen;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToScreen)) {
         return false;
      } else {
         NavigateToScreen navigate = (NavigateToScreen)other;
         // Screens are compared by reference, so two actions are equal only when they hold the
         // identical screen object.
         if (this.screen != navigate.screen) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.screen.hashCode();
   }

   @Override
   public final String toString() {
      return "NavigateToScreen(screen=" + this.screen + ")";
   }
}

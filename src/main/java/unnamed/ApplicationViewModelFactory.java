/*
 * Adds nothing to AndroidX's AndroidViewModelFactory; it only passes the Application to the
 * superclass.
 */
package unnamed;

import android.app.Application;

public class ApplicationViewModelFactory extends androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory {
   public ApplicationViewModelFactory(Application application) {
      super(application);
   }
}

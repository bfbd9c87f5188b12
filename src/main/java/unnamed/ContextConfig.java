/*
 * Pairs an Android Context with an AppConfig; the constructor throws NullPointerException through
 * getClass if either is null.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {
   public final AppConfig config;
   public final Context context;

   public ContextConfig(Context context, AppConfig config) {
      context.getClass();
      config.getClass();
      this.context = context;
      this.config = config;
   }
}

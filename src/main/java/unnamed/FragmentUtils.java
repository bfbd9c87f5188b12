/*
 * Reports fragment-reuse StrictMode violations. reportReuse wraps the message in a QuizEntry, logs
 * it under the FragmentManager tag when logging is enabled, then looks up the policy for the
 * fragment.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentUtils
{
   public static final StrictModePolicy DEFAULT_POLICY;

   static {
      DEFAULT_POLICY = StrictModePolicy.DEFAULT;
   }

   public static StrictModePolicy getPolicy(HostFragment fragment) {
      // walks up the parent chain, touching the manager of every added fragment
      for (; fragment != null; fragment = fragment.parentFragment) {
         if (fragment.isAdded()) {
            fragment.getParentManager();
         }
      }

      // Whatever the parent chain holds, the result is always the default policy.
      return DEFAULT_POLICY;
   }

   public static void logStrictModeViolation(QuizEntry var0) {
      if (FragmentLogging.isLoggable(3)) {
         StringBuilder var1 = (new StringBuilder()).append("StrictMode violation in ");
         String var2 = var0.fragment.getClass().getName();
         // The QuizEntry is passed as the throwable argument, so its stack trace is logged
         // together with the message.
         Log.d("FragmentManager", var1.append(var2).toString(), var0);
      }
   }

   public static final void reportReuse(HostFragment fragment, String target) {
      QuizEntry var3 = new QuizEntry(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + target);
      logStrictModeViolation(var3);
      getPolicy(fragment).getClass();
   }
}

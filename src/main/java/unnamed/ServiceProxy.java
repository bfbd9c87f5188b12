/*
 * Binder proxy with no behaviour of its own; it passes all arguments to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxyBase {
   public ServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}

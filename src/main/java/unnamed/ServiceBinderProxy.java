/*
 * Gives ServiceInterface an IBinder-backed proxy, passing binder, interface name key and version
 * to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements ServiceInterface {
    public ServiceBinderProxy(final IBinder binder, final String interfaceNameKey, final int version) {
        super(binder, interfaceNameKey, version);
    }
}

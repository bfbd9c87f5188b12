/*
 * Holds a receiver registration and unregisters it from its owner's context on dispose. Any error
 * from unregistering is checked for fatal types and then passed to the error hook.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReceiverDisposable extends AtomicReference implements Releasable {
    @Override
    public final void dispose() {
        ReceiverRegistration registration;
        // getAndSet(null) ensures that only one call ever gets the registration; later or
        // concurrent calls return without unregistering again.
        if (get() == null || (registration = (ReceiverRegistration) getAndSet(null)) == null) {
            return;
        }
        try {
            registration.owner.context.unregisterReceiver(registration.receiver);
        } catch (Throwable error) {
            StringUtils.throwIfFatal(error);
            ErrorHooks.onError(error);
        }
    }

    public ReceiverDisposable(Object value) {
        super(value);
    }
}

/*
 * Provides one lazily created shared instance through double-checked locking, plus a default
 * instance built separately.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder {
    public static final SingletonHolder DEFAULT_INSTANCE;
    public static volatile SingletonHolder instance;

    static {
        SingletonHolder singletonHolder = new SingletonHolder();
        Map map = Collections.EMPTY_MAP;
        DEFAULT_INSTANCE = singletonHolder;
    }

    public static SingletonHolder getInstance() {
        SingletonHolder current = instance;
        if (current != null) {
            return current;
        }
        // The volatile field is read again under the class lock, so threads racing past the first
        // check create only one instance.
        synchronized (SingletonHolder.class) {
            SingletonHolder existing = instance;
            if (existing != null) {
                return existing;
            }
            int flags = RegistryFlags.value;
            SingletonHolder created = RegistryFactory.createEmpty();
            instance = created;
            return created;
        }
    }
}

package unnamed;

import java.util.Map;

/**
 * Receives analytics events of the connection: parameters and event name.
 */
public interface ConnectionEventListener {
    void onEvent(Map params, String name);
}

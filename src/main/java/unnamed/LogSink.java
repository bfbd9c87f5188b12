/*
 * Callback receiving a named log event with a code, an optional error, a raw payload and a header
 * map.
 */
package unnamed;

import java.util.Map;

public interface LogSink {
    void log(String name, int code, Throwable error, byte[] payload, Map headers);
}

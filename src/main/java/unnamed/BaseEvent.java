package unnamed;

/**
 * Common base of the connection-monitor events (connectionmonitor/data) that the monitor serializes
 * by label. Subclasses pass 0 to the constructor; the value is not kept.
 */
public abstract class BaseEvent {
    public BaseEvent(int unused) {
    }
}

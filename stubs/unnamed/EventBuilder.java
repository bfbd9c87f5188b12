package unnamed;

/** Stand-in for the crash report event builder (crash-reporting library internal, renamed in the first commit). */
public final class EventBuilder {
    public long timestamp;
    public String type;
    public EventApplication app;
    public EventDevice device;
    public EventLog log;
    public EventRollouts rollouts;
    public byte initBits;

    public Event build() {
        if (initBits != 1 || type == null || app == null || device == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new Event(timestamp, type, app, device, log, rollouts);
    }
}

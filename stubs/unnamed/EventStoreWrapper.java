package unnamed;

/** Stand-in for the event-transport library's store wrapper (library internal, renamed in the first commit). */
public class EventStoreWrapper {
    public final EventStore store;

    public EventStoreWrapper(EventStore store) {
        this.store = store;
    }
}

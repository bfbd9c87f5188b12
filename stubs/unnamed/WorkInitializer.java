package unnamed;

/** Stand-in for the event-transport library's work initializer (library internal, renamed in the first commit): the store and the scheduler. */
public class WorkInitializer {
    public final Object store;
    public final Object scheduler;

    public WorkInitializer(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}

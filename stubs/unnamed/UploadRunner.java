package unnamed;

/** Stand-in for the event-transport library's uploader (library internal, renamed in the first commit): the store it reads. */
public class UploadRunner {
    public final Object eventStore;

    public UploadRunner(Object eventStore) {
        this.eventStore = eventStore;
    }
}

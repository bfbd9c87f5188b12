package unnamed;

/** Stand-in for the UI toolkit's internal pointer event (library internal, renamed in the first commit): wraps a batch. */
public class InputEventWrapper {
    public final InputEventBatch batch;

    public InputEventWrapper(InputEventBatch batch) {
        this.batch = batch;
    }
}

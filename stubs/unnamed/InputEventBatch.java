package unnamed;

import java.util.List;

/** Stand-in for the UI toolkit's pointer input batch (library internal, renamed in the first commit). */
public class InputEventBatch {
    public final List<PointerEvent> pointers;

    public InputEventBatch(List<PointerEvent> pointers) {
        this.pointers = pointers;
    }
}

package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

/** Stand-in for a window-insets dispatcher (library internal, renamed in the first commit): the consumers and the last insets handed to them. */
public class InsetsDispatcher {
    public final ArrayList<InsetsConsumer> consumers = new ArrayList<>();
    public Insets insets = Insets.NONE;
    public Insets maxInsets = Insets.NONE;
}

package unnamed;

import androidx.core.graphics.Insets;

/** Stand-in for a window-insets consumer (library internal, renamed in the first commit): holds the last insets and reacts to a change. */
public class InsetsConsumer {
    public Insets insets = Insets.NONE;
    public Insets maxInsets = Insets.NONE;
    public int changes;

    public void onInsetsChanged() {
        changes++;
    }
}

package unnamed;

/** Stand-in for a library internal renamed in the first commit (UI toolkit edit command). */
public interface EditOperation {
    void applyTo(TextBuffer buffer);
}

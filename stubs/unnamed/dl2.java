package unnamed;

/** Stand-in for the UI toolkit's text-input session holder (library internal, obfuscated in the first commit): b is the host view. */
public class dl2 {
    public final Object b;

    public dl2(Object view) {
        this.b = view;
    }
}

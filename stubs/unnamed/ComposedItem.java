package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): one composed item of a lazy list. */
public interface ComposedItem {
}

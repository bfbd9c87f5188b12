package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): composes a lazy-list item. */
public interface ItemFactory {
    ComposedItem create(int index, Object key, Object measureScope, ItemContent content);
}

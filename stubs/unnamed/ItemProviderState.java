package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): a lazy list's item provider state. */
public final class ItemProviderState {
    public kotlinx.coroutines.flow.StateFlow intervals;
    public ItemFactory itemFactory;
    public Object measureScope;
}

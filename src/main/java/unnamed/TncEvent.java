package unnamed;

/** What the terms-and-conditions sheet tells its screen: the sheet was closed by a choice. */
public enum TncEvent {
    DISMISSED
}

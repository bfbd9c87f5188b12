package unnamed;

/** Where the restore screen stands: not asked yet, asking the store, PRO, no purchase, store error. */
public enum RestoreStatus {
    IDLE, CHECKING, RESTORED, NOT_FOUND, FAILED
}

package unnamed;

/** Screen event: the purchase did not fail but needs telling (not available, cancelled, pending, already owned). */
public enum PurchaseNotice {
    NOT_AVAILABLE,
    CANCELLED,
    PENDING,
    ALREADY_OWNED
}

package unnamed;

/**
 * Where the latest premium purchase stands, as BillingRepository publishes it to the upgrade screen.
 */
public enum PurchaseStatus {
    IDLE,
    PURCHASE_STARTED,
    PURCHASE_PENDING,
    PURCHASE_COMPLETED,
    PURCHASE_FAILED
}

package unnamed;

/**
 * How a purchase attempt ended, as the purchase screen's view model receives it (MultiHandler kind
 * 1 turns it into a screen event): completed, three kinds of failure, or a notice.
 */
public enum PurchaseResult {
    COMPLETED,
    ERROR,
    SERVICE_ERROR,
    DEVELOPER_ERROR,
    NOT_AVAILABLE,
    CANCELLED,
    PENDING,
    ALREADY_OWNED
}

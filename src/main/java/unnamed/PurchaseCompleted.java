package unnamed;

/** Screen event: the purchase went through. */
public final class PurchaseCompleted {
    public static final PurchaseCompleted INSTANCE = new PurchaseCompleted();

    private PurchaseCompleted() {
    }
}

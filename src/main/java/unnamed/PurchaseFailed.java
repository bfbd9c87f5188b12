package unnamed;

/** Screen event: the purchase failed. */
public final class PurchaseFailed {
}

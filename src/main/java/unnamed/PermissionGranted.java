package unnamed;

/** The FREE tier, with the premium upgrade's formatted price for the upgrade prompts. */
public final class PermissionGranted extends PermissionState {
    public final String price;

    public PermissionGranted(String price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermissionGranted && price.equals(((PermissionGranted) other).price);
    }

    @Override
    public int hashCode() {
        return price.hashCode();
    }

    @Override
    public String toString() {
        return "Free(price=" + price + ")";
    }
}

package unnamed;

/** Copy the VIN to the clipboard (value null when there is none to copy). */
public final class CopyVin implements HomeAction {
    public final String value;

    public CopyVin(String value) {
        this.value = value;
    }
}

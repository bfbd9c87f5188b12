package unnamed;

/**
 * What the capability reader found about the connected vehicle; payload holds the full-scale
 * values that ResultReader scales with.
 */
public final class HeldResult {
    public final DtcGroups payload;

    public HeldResult(DtcGroups payload) {
        this.payload = payload;
    }
}

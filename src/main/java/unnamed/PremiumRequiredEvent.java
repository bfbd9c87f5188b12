package unnamed;

/**
 * Asks the export settings screen to open the premium upgrade.
 */
public final class PremiumRequiredEvent extends ExportEvent {
    public static final PremiumRequiredEvent INSTANCE = new PremiumRequiredEvent();

    private PremiumRequiredEvent() {
    }
}

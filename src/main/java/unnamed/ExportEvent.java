package unnamed;

/**
 * What the export settings screen's view model asks its fragment to do: ExportReadyEvent, pick the
 * export folder; PremiumRequiredEvent, open the premium upgrade.
 */
public abstract class ExportEvent {
}

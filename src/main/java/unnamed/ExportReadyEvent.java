package unnamed;

/**
 * Asks the export settings screen to let the user pick the export folder, starting at uri (the
 * current folder's tree Uri, or null).
 */
public final class ExportReadyEvent extends ExportEvent {
    public final String uri;

    public ExportReadyEvent(String uri) {
        this.uri = uri;
    }
}

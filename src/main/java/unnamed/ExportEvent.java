package unnamed;

/**
 * What the export settings screen's view model asks its fragment to do: REFRESH, show the list
 * again (after returning from the folder picker).
 */
public enum ExportEvent {
    REFRESH
}

package unnamed;

/**
 * Whether live data is being written to a CSV file.
 */
public enum ExportStatus {
    IDLE,
    EXPORTING
}

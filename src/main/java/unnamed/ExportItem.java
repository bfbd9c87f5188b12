package unnamed;

/**
 * A row of the export settings list (ExportViewModel, ExportLiveDataEpoxyController).
 */
public interface ExportItem {
}

package unnamed;

/**
 * A row of the export settings list that chooses the CSV layout.
 */
public abstract class ExportFormatItem implements ExportItem {
}

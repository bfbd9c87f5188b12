package unnamed;

/**
 * Turns live readings into CSV lines: the header line, and the line of each new snapshot (null
 * when it adds nothing). Each line ends with a line break.
 */
public interface LineFormatter {
    String header();

    String format(SensorsSnapshot snapshot);
}

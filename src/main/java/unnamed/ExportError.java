package unnamed;

/**
 * Why an export stopped: the file could not be created or opened, or a line could not be written.
 */
public enum ExportError {
    OPENING_ERROR,
    WRITING_ERROR
}

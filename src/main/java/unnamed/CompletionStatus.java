/*
 * Enumerates three outcomes: not supported, complete, and incomplete.
 */
package unnamed;

public enum CompletionStatus {
    NOT_SUPPORTED,
    COMPLETE,
    INCOMPLETE
}

package unnamed;

/** Stand-in for a library internal renamed in the first commit (the kinds of timed jobs a work queue runs). */
public enum TimerKind {
    INDEX_BACKFILL, GARBAGE_COLLECTION
}

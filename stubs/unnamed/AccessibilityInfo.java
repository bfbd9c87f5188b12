package unnamed;

/** Stand-in for a library's group/session record (library internal, renamed in the first commit); the merged classes only pass it along. */
public final class AccessibilityInfo {
}

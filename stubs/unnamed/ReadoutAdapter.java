package unnamed;

/** Stand-in for a library adapter object the merged classes only check for presence (library internal, renamed in the first commit). */
public final class ReadoutAdapter {
}

package unnamed;

/**
 * Single shared instance (the settings list's empty-state row). It adds no members of its own; its
 * library supertype could not be identified and nothing uses it as one.
 */
public final class NoOpProvider {
   public static final NoOpProvider INSTANCE = new NoOpProvider();
}

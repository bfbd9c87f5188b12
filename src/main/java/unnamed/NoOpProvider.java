package unnamed;

/**
 * Single shared instance. The class adds no members of its own.
 */
public final class NoOpProvider implements Provider {
   public static final NoOpProvider INSTANCE = new NoOpProvider();
}

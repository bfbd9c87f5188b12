/*
 * Provides two distinct shared instances, first and second, of this marker type.
 */
package unnamed;

public final class SharedSingletons implements SharedMarker {
    public static final SharedSingletons first = new SharedSingletons();
    public static final SharedSingletons second = new SharedSingletons();
}

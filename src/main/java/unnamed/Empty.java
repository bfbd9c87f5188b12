/*
 * Stateless EventBase2 subclass with a shared INSTANCE.
 */
package unnamed;

public final class Empty extends EventBase2 {
    public static final Empty INSTANCE = new Empty();
}

/*
 * Copies qg0.b into TIMEOUT_MS once, when the class loads.
 */
package unnamed;

public abstract class TimeConstants {

    public static final long TIMEOUT_MS;

    static {
        int value = qg0.h;
        TIMEOUT_MS = qg0.b;
    }
}

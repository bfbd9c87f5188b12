/*
 * Holds four shared AuthReceiverLogger instances: two with no scope and two with
 * LoggerScope.GLOBAL. Within each pair the only difference is the boolean flag, false for the
 * plain one and true for the reversed one.
 */
package unnamed;

public abstract class SharedConfigs {
    public static final AuthReceiverLogger EMPTY = new AuthReceiverLogger(null, false);
    public static final AuthReceiverLogger EMPTY_REVERSED = new AuthReceiverLogger(null, true);
    public static final AuthReceiverLogger GLOBAL;
    public static final AuthReceiverLogger GLOBAL_REVERSED;

    static {
        LoggerScope scope = LoggerScope.GLOBAL;
        GLOBAL = new AuthReceiverLogger(scope, false);
        GLOBAL_REVERSED = new AuthReceiverLogger(scope, true);
    }
}

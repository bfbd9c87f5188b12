/*
 * Registers one boolean flag, with default false, once when the class loads.
 */
package unnamed;

public final class RemoteFlags {
    public static final BooleanPreference remoteFlag;

    static {
        remoteFlag = FlagRegistry.instance.booleanFlag("45767976", false);
    }
}

/*
 * Gives implementers the shared constant DEFAULT, set to DefaultValue.STANDARD.
 */
package unnamed;

public interface Defaults2 {
    public static final DefaultValue DEFAULT = DefaultValue.STANDARD;
}

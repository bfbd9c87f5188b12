/*
 * An enum-like constant whose name and ordinal pass unchanged to EnumBase.
 */
package unnamed;

public final class TaggedEnumValue extends EnumBase {
    public TaggedEnumValue(String name, int ordinal) {
        super(name, ordinal);
    }
}

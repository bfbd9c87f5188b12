/*
 * Holds one shared FieldDescriptor built from two STRING types and an empty string.
 */
package unnamed;

public abstract class EmptyValueHolder {
    public static final FieldDescriptor EMPTY = new FieldDescriptor(Types.STRING, Types.STRING, "");
}

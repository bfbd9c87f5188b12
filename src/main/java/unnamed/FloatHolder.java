/*
 * A mutable box for a nullable Float, which stays null until a caller assigns it.
 */
package unnamed;

public final class FloatHolder {
    public Float value;

    public FloatHolder() {
    }
}

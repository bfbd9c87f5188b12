/*
 * Adds nothing to f82. It only passes its j82 to the parent constructor.
 */
package unnamed;

public final class WrappingDelegate extends f82 {
    public WrappingDelegate(j82 delegate) {
        super(delegate);
    }
}

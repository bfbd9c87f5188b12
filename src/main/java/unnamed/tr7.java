/*
 * A subclass of as6 that only forwards its bs6 to the superclass.
 */
package unnamed;

public final class tr7 extends as6 {
    public tr7(bs6 bs) {
        super(bs);
    }
}

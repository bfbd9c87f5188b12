/*
 * A subclass of as6 that only forwards its bs6 to the superclass.
 */
package unnamed;

public final class tq7 extends as6 {
    public tq7(bs6 bs) {
        super(bs);
    }
}

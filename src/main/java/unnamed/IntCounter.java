/*
 * Int counter whose behaviour all comes from CounterBase, which is seeded with the given initial
 * value.
 */
package unnamed;

public final class IntCounter extends CounterBase {
    public IntCounter(int initial) {
        super(initial);
    }
}

/*
 * Subclass of ProfileConfig that only forwards its int argument.
 */
package unnamed;

public final class PositionState extends ProfileConfig {
    public PositionState(int i) {
        super(i);
    }
}

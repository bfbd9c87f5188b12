/*
 * Exposes the default and fast motion specs from MotionSpecs as constants.
 */
package unnamed;

public abstract class ThemeSpecs {

    public static final MotionSpec DEFAULT_SPEC = MotionSpecs.DEFAULT;
    public static final MotionSpec FAST_SPEC = MotionSpecs.FAST;
}

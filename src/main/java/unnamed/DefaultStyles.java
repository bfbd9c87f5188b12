/*
 * Shared style constants: a default transformer, a spacing FadeSpec, and three Insets sets where
 * each secondary value is half the matching primary one (.16 to .08, .24 to .12, .08 to .04).
 */
package unnamed;

public abstract class DefaultStyles {
    public static final Transformer defaultTransformer = new Transformer(new TransformerBuilder(19));

    public static final FadeSpec defaultSpacing = new FadeSpec(true, SpacingDefaults.DEFAULT_SPACING);

    static {
        new FadeSpec(false, SpacingDefaults.DEFAULT_SPACING);
    }

    public static final Insets primaryInsets = new Insets(.16f, .24f, .08f, .24f);

    public static final Insets secondaryInsets = new Insets(.08f, .12f, .04f, .12f);

    /**
     * Same as secondaryInsets except the last value, .1f instead of .12f.
     */
    public static final Insets tertiaryInsets = new Insets(.08f, .12f, .04f, .1f);

    /** Returns the shared default instance when the defaults are unchanged. */
    public static FadeSpec getDefaultSpacing() {
        // When both checks pass the cached defaultSpacing is reused; otherwise a new FadeSpec with
        // the same arguments is built.
        if (Dimension.isEqual(Float.NaN, Float.NaN)
                && SpacingDefaults.isEqual(SpacingDefaults.DEFAULT_SPACING, SpacingDefaults.DEFAULT_SPACING)) {
            return defaultSpacing;
        }

        return new FadeSpec(true, SpacingDefaults.DEFAULT_SPACING);
    }
}

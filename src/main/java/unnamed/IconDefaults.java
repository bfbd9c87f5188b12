/*
 * Builds shared icon defaults once at class load: a modifier wrapping a DefaultValueFactory, and a
 * 48 by 48 size packed by DpUtils.
 */
package unnamed;

public abstract class IconDefaults {
    public static final ModifierValue DEFAULT_ICON_MODIFIER;
    public static final long DEFAULT_ICON_SIZE;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(23);
        DEFAULT_ICON_MODIFIER = new ModifierValue(defaultValueFactory);
        DEFAULT_ICON_SIZE = DpUtils.size(48.0f, 48.0f);
    }
}

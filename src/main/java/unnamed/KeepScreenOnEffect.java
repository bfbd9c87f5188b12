package unnamed;

/**
 * Tells a screen whether to keep the display on.
 */
public final class KeepScreenOnEffect {
    public final boolean enabled;

    public KeepScreenOnEffect(boolean enabled) {
        this.enabled = enabled;
    }
}

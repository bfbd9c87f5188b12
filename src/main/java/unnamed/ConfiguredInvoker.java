/*
 * Captures every argument of an accessibility banner render call so it can be replayed later as a
 * two-argument function. invoke takes the ScreenState as its first argument, checks that the
 * second is an Integer, recomputes the change masks through ChangedFlags.update, and calls
 * banner.render with the stored values in constructor order. It always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ConfiguredInvoker implements CoroutineFunction {
  public final AccessibilityBanner banner;
  public final boolean enabled;
  public final BannerModifier modifier;
  public final BannerColors colors;
  public final BannerShape shape;
  public final boolean expanded;
  public final BannerBorder border;
  public final long backgroundColor;
  public final float elevation;
  public final TrackedComposableLambda content;
  public final int changedFlags;

  // The "changed" argument is not stored; a fixed value is passed on instead.
  public ConfiguredInvoker(AccessibilityBanner banner, boolean enabled, BannerModifier modifier, BannerColors colors, BannerShape shape, boolean expanded, BannerBorder border, long backgroundColor,
                           float elevation, TrackedComposableLambda content, int changed, int changedFlags) {
    this.banner = banner;
    this.enabled = enabled;
    this.modifier = modifier;
    this.colors = colors;
    this.shape = shape;
    this.expanded = expanded;
    this.border = border;
    this.backgroundColor = backgroundColor;
    this.elevation = elevation;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ScreenState screenState = (ScreenState) obj;
    ((Integer) obj2).getClass();
    int updatedChanged = ChangedFlags.update(49);
    // The stored changedFlags also goes through ChangedFlags.update on every call rather than
    // being passed as stored.
    int updatedChangedFlags = ChangedFlags.update(changedFlags);
    banner.render(
        enabled,
        this.modifier,
        colors,
        shape,
        expanded,
        border,
        backgroundColor,
        elevation,
        content,
        screenState,
        updatedChanged,
        updatedChangedFlags);
    return UnitValue.INSTANCE;
  }
}

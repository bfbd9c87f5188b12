/*
 * Builds compat insets on top of the platform WindowInsets.Builder. Each setter converts its
 * InsetValues to platform form and writes it into the builder. build wraps the builder's result in
 * CompatInsets and then sets the base class's stored state on it. The copy constructor starts the
 * builder from existing insets when they have a platform form.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = PlatformInsetsBuilders.create();
    }

    @Override // unnamed.InsetsBuilderBase
    public CompatInsets build() {
        // applyPending runs before the platform build, so whatever it writes into the builder ends
        // up in the result.
        applyPending();
        CompatInsets insets = CompatInsets.fromPlatform(this.builder.build(), null);
        InsetValues[] overridden = this.overriddenInsets;
        InsetsCompat impl = insets.impl;
        // The stored overrides, requested rects and touchable regions are set on the wrapped
        // implementation after it is made, and the display cutout is set to null.
        impl.setInsetsArray(overridden);
        impl.setDisplayCutout(null);
        impl.setRequestedRects(requestedRects);
        impl.setTouchableRegions(touchableRegions);
        return insets;
    }

    @Override // unnamed.InsetsBuilderBase
    public void setMandatorySystemGestureInsets(InsetValues insets) {
        InsetsBuilderSetters.setMandatorySystemGestures(this.builder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setStableInsets(InsetValues insets) {
        InsetsBuilderSetters.setStable(this.builder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setSystemGestureInsets(InsetValues insets) {
        InsetsBuilderSetters.setSystemGestures(this.builder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setSystemWindowInsets(InsetValues insets) {
        InsetsBuilderSetters.setSystemWindow(this.builder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setTappableElementInsets(InsetValues insets) {
        InsetsBuilderSetters.setTappableElement(this.builder, insets.toPlatformInsets());
    }

    public WindowInsetsBuilderImpl(CompatInsets compatInsets) {
        super(compatInsets);
        WindowInsets platformInsets = compatInsets.toPlatform();
        // A null platform form gives an empty builder instead of failing.
        this.builder = platformInsets != null ? PlatformInsetsBuilders.copyOf(platformInsets) : PlatformInsetsBuilders.create();
    }
}

/*
 * Pairs a density-conversion object with a fixed layout direction. Unit conversions and the
 * density, font-scale and lookahead queries go to the wrapped density. getLayoutDirection returns
 * the stored direction, and layout builds its FixedLayoutResult directly.
 */
package unnamed;

import java.util.Map;

/**
 * The density field is typed as DirectionalLayout, but only its conversion methods are called; its
 * own layout direction is replaced by layoutDirection.
 */
public final class DensityDelegate implements DirectionCallback, DirectionalLayout {
    public final DirectionalLayout density;
    public final LayoutDirectionValue layoutDirection;

    public DensityDelegate(DirectionalLayout density, LayoutDirectionValue layoutDirection) {
        super();

        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return this.density.sizeToDpSize(value);
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.dpToPx(value);
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    /**
     * Negative sizes are first clamped to 0, e.g. -5 x 10 becomes 0 x 10; a size of 16777216 has a
     * bit above the low 24 set and reaches LayoutErrors.raise.
     */
    @Override
    public final LayoutInfo layout(int width, int height, Map alignmentLines, Expression placement, Expression rulers) {
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension must fit in 24 bits.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            LayoutErrors.raise("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new FixedLayoutResult(width, height, alignmentLines, placement);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.density.dpSizeToSize(value);
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float spToDp(long value) {
        return this.density.spToDp(value);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long pxToSp(float value) {
        return this.density.pxToSp(value);
    }

    @Override
    public final float intToDp(int value) {
        return this.density.intToDp(value);
    }

    @Override
    public final boolean isLookahead() {
        return this.density.isLookahead();
    }

    @Override
    public final float pxToDp(float value) {
        return this.density.pxToDp(value);
    }
}

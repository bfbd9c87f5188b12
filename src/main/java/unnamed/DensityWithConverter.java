/*
 * Density that keeps density and font scale as plain values and hands sp-to-dp conversion in both
 * directions to a FontConverter. toDp unpacks a packed text-unit long and converts only the type
 * tag that toSp packs with; equals and hashCode cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements Density {
    public final FontConverter converter;
    public final float density;
    public final float fontScale;

    public DensityWithConverter(
            float density,
            float fontScale,
            FontConverter converter
    ) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float toDp(long j) {
        // Only values whose type tag equals the one toSp packs are converted; any other unit goes
        // to illegalState, and if that call returns, 0 is the result.
        if (UnitTypeCheck.isSame(SpValues.typeOf(j), 4294967296L)) {
            return converter.spToDp(SpValues.numberOf(j));
        }
        CoroutineErrors.illegalState("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final long toSp(float f) {
        return TextUnits.pack(converter.dpToSp(f), 4294967296L);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter other = (DensityWithConverter) o;
        return Float.compare(density, other.density) == 0 &&
                Float.compare(fontScale, other.fontScale) == 0 &&
                converter.equals(other.converter);
    }

    @Override
    public final int hashCode() {
        // Density's hash is multiplied by 31 before HashUtils.combine folds in fontScale, and
        // converter's hash is added last, covering the same three fields equals compares.
        int hashCode = Float.hashCode(this.density) * 31;
        int combined = HashUtils.combine(fontScale, hashCode, 31);
        return converter.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ")";
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }
}

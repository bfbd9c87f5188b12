/*
 * Immutable grouping of theme colors, typography and shapes that is compared as a unit. equals
 * checks the three parts in that order through EchoChecker.areEqual, and hashCode combines them
 * with multiplier 31, counting a null part as 0.
 */
package unnamed;

public final class ThemeParameters {

    public final ThemeColors colors;

    public final ThemeTypography typography;

    public final Shapes shapes;

    public ThemeParameters(
            ThemeColors colors,
            ThemeTypography typography,
            Shapes shapes
    ) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeParameters)) {
            return false;
        }
        ThemeParameters themeParameters = (ThemeParameters) other;
        if (!EchoChecker.areEqual(this.colors, themeParameters.colors)) {
            return false;
        }
        if (!EchoChecker.areEqual(this.typography, themeParameters.typography)) {
            return false;
        }
        if (!EchoChecker.areEqual(this.shapes, themeParameters.shapes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (colors * 31 + typography) * 31 + shapes over the parts' hashes. With all
        // three null it is 0; with only shapes set, to a hash of 5, it is 5.
        ThemeColors colors = this.colors;
        int hashCode = (colors == null ? 0 : colors.hashCode()) * 31;
        ThemeTypography typography = this.typography;
        int hashCode2 = (hashCode + (typography == null ? 0 : typography.hashCode())) * 31;
        Shapes shapes = this.shapes;
        return hashCode2 + (shapes != null ? shapes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints each part through its own toString, so null parts show as null.
        return "ThemeParameters(colors=" + this.colors + ", typography=" + this.typography + ", shapes=" + this.shapes + ")";
    }
}

/*
 * Value holder for a ripple color that the only constructor sets to ColorValues.UNSPECIFIED;
 * equality goes through ColorValues.equal and hashing through Long.hashCode of the color.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = ColorValues.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration config = (RippleConfiguration) other;
        if (ColorValues.equal(this.color, config.color)) { return true; }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorValues.hashBase;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is printed as a fixed null because the class keeps no such value.
        return "RippleConfiguration(color=" + ColorValues.describe(this.color) + ", rippleAlpha=null)";
    }
}

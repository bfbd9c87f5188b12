/*
 * Immutable pair of horizontal scale and skew for text. DEFAULT means scale 1 and no skew.
 */
package unnamed;

public final class TextTransform {
    public static final TextTransform DEFAULT = new TextTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTransform)) {
            return false;
        }
        TextTransform textTransform = (TextTransform) obj;
        if (this.scaleX != textTransform.scaleX || this.skewX != textTransform.skewX) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 * hash(scaleX) + hash(skewX), from the same two fields that equals
        // compares.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    /**
     * Prints, for example, TextGeometricTransform(scaleX=1.0, skewX=0.0) for DEFAULT.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return sb.append(this.skewX).append(')').toString();
    }
}

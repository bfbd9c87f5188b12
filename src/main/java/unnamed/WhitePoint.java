/*
 * Chromaticity pair with value equality and conversion to XYZ scaled so that Y is 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // X = x/y and Z = (1-x-y)/y, so x 0.3127, y 0.3290 gives about 0.9505, 1, 1.0891; y of 0
        // yields infinities or NaN.
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return HashMixer.appendLast(new StringBuilder("WhitePoint(x=").append(this.x).append(""), this.y, ')');
    }
}

/*
 * Factory for corner shapes that use one size on all four corners: a shared fully rounded shape at
 * 50 percent, or a fixed size per call.
 */
package unnamed;

public abstract class CornerDefaults {
    public static final CornerShape FULLY_ROUNDED;

    static {
        PercentCornerSize cornerSize = new PercentCornerSize(50.0f);
        FULLY_ROUNDED = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final CornerShape ofCornerSize(float size) {
        FixedCornerSize cornerSize = new FixedCornerSize(size);
        return new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}

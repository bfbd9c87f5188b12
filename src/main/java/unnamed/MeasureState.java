/*
 * Holds the measured width and height and whether each dimension is fixed.
 */
package unnamed;

public final class MeasureState {
    public boolean heightFixed;
    public boolean widthFixed;
    public int measuredWidth;
    public int measuredHeight;
}

package unnamed;

/** One point of a sensor's chart: x the time in seconds, y the value. */
public final class ChartPoint {
    public final float x;
    public final double y;

    public ChartPoint(float x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChartPoint && x == ((ChartPoint) other).x && y == ((ChartPoint) other).y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Double.hashCode(y);
    }
}

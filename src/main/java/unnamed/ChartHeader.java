package unnamed;

import java.util.List;

/**
 * What the chart screen shows: the sensor's name (title), its location (subtitle, null when it has
 * none) and the points of its recent readings (ChartPoint, seconds from the first reading).
 */
public final class ChartHeader {
    public final DisplayText title;
    public final DisplayText subtitle;
    public final List points;

    public ChartHeader(DisplayText title, DisplayText subtitle, List points) {
        this.title = title;
        this.subtitle = subtitle;
        this.points = points;
    }
}

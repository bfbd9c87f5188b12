package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.List;

/** A sensor's chart card (item_sensor_chart): the sensor, its texts and its points (ChartPoint). */
public final class SensorChartItem {
    public final Sensor type;
    public final ChartTexts data;
    public final List<ChartPoint> history;

    public SensorChartItem(Sensor type, ChartTexts data, List<ChartPoint> history) {
        this.type = type;
        this.data = data;
        this.history = history;
    }
}

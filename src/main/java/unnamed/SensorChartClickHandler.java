package unnamed;

import com.daltafen.core.sensor.Sensor;

/** What a sensor's chart card tells its screen: the card (chart or button) of this sensor was clicked. */
public interface SensorChartClickHandler {
    void onSensorSelected(Sensor sensor);
}

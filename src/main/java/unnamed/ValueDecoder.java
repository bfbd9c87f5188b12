package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.LinkedList;
import java.util.List;

/**
 * A reader that decodes each frame of a reply into one value; anything but a frame list gives no
 * readings.
 */
public abstract class ValueDecoder implements SensorReader {
    public abstract double decode(ResponseFrame2 frame);

    /**
     * Whether the frame carries this sensor; readers of PIDs with a support byte override it.
     */
    public boolean carries(ResponseFrame2 frame) {
        return true;
    }

    @Override
    public List read(Sensor sensor, ParseResult result) {
        LinkedList readings = new LinkedList();
        if (result instanceof FrameListResult) {
            long now = System.currentTimeMillis();
            for (ResponseFrame2 frame : ((FrameListResult) result).frames) {
                if (carries(frame)) {
                    readings.add(new SensorReading(decode(frame), now, frame.appId));
                }
            }
        }
        return readings;
    }
}

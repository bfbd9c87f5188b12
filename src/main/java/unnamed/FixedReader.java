package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the battery voltage from the adapter's own text reply (AT RV, e.g. "12.6V"); it has no
 * PID and no ECU address.
 */
public final class FixedReader implements SensorReader {
    public static final FixedReader INSTANCE = new FixedReader();

    private static final Pattern VOLTS = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*V", Pattern.CASE_INSENSITIVE);

    @Override
    public List read(Sensor sensor, ParseResult result) {
        if (result instanceof RawResponse) {
            Matcher matcher = VOLTS.matcher(((RawResponse) result).data);
            if (matcher.find()) {
                return Collections.singletonList(new SensorReading(Double.valueOf(matcher.group(1)), System.currentTimeMillis(), null));
            }
        }
        return Collections.emptyList();
    }
}

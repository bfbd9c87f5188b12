package unnamed;

/**
 * Which of the sensors packed into one PID a ChannelReader reads; bit ordinal of the PID's support
 * byte and position of the value after it.
 */
public enum SensorChannel {
    SENSOR_1,
    SENSOR_2,
    SENSOR_3,
    SENSOR_4,
    SENSOR_5,
    SENSOR_6,
}

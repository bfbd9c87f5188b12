package unnamed;

/**
 * Whether the live-data reader is polling the car.
 */
public enum ReadState {
    IDLE,
    READING
}

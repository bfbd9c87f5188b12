package unnamed;

/**
 * The clock the live-data reader is built with. Nothing reads it yet: the readings are stamped
 * with the wall-clock time by their decoders (ValueDecoder).
 */
public final class ClockHolder {
}

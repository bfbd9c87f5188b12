package unnamed;

/** Engine type from bit 3 of readiness byte B. */
public enum IgnitionType {
    SPARK_IGNITION,
    COMPRESSION_IGNITION
}

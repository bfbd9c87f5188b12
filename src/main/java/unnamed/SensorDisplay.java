package unnamed;

/**
 * A sensor value as shown: the formatted number and its unit label (null for units without one).
 */
public final class SensorDisplay {
    public final FormattedValue value;
    public final UnitLabel unit;

    public SensorDisplay(FormattedValue value, UnitLabel unit) {
        this.value = value;
        this.unit = unit;
    }
}

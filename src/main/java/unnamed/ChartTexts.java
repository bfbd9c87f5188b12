package unnamed;

/** The texts of a sensor's chart card: current label, value, units, maximum and minimum. */
public final class ChartTexts {
    public final DisplayText currentText;
    public final DisplayText valueText;
    public final DisplayText unitsText;
    public final DisplayText maxText;
    public final DisplayText minText;

    public ChartTexts(DisplayText currentText, DisplayText valueText, DisplayText unitsText, DisplayText maxText, DisplayText minText) {
        this.currentText = currentText;
        this.valueText = valueText;
        this.unitsText = unitsText;
        this.maxText = maxText;
        this.minText = minText;
    }
}

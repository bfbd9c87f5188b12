/*
 * Wraps a sensor value string that is already formatted. Resolving it needs nothing from the
 * context and returns the string unchanged, and equality and hashing go by that string alone.
 */
package unnamed;

import android.content.Context;

/**
 * A sensor value formatted for display (MultiHandler.formatSensorValue).
 */
public final class FormattedValue extends DisplayText {
    public final String text;

    public FormattedValue(String text) {
        this.text = text;
    }

    @Override
    public String resolve(Context context) {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null texts as equal, and hashCode gives null text a hash of
        // zero, so the two stay consistent.
        return other instanceof FormattedValue && java.util.Objects.equals(text, ((FormattedValue) other).text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "FormattedValue(text=" + text + ")";
    }
}

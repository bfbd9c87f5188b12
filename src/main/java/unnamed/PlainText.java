/*
 * A display text that resolves to its string without using the Context. Equality and hashing
 * follow the string and accept a null text.
 */
package unnamed;

import android.content.Context;

/**
 * A literal text, shown as it is.
 */
public final class PlainText extends DisplayText {
    public final String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public String resolve(Context context) {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlainText && java.util.Objects.equals(text, ((PlainText) other).text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "PlainText(text=" + text + ")";
    }
}

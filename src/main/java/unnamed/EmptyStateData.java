/*
 * Value holder for an empty-state row's icon resource and message, compared by both fields.
 */
package unnamed;

/** What an empty-state row shows: an icon and a message. */
public final class EmptyStateData {
    public final int icon;
    public final UnitLabel message;

    public EmptyStateData(int icon, UnitLabel message) {
        this.icon = icon;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyStateData)) return false;
        EmptyStateData that = (EmptyStateData) other;
        // The message may be null; Objects.equals treats two nulls as equal.
        return icon == that.icon && java.util.Objects.equals(message, that.message);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, with a null message hashing as 0, so equal values
        // hash alike.
        return icon * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "EmptyStateData(icon=" + icon + ", message=" + message + ")";
    }
}

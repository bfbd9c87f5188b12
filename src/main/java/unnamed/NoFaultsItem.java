package unnamed;

import java.util.Objects;

/**
 * The home faults placeholder card: a message, the action button's text, and whether that action
 * (read the faults) can be used now.
 */
public final class NoFaultsItem {
    public final UnitLabel message;
    public final UnitLabel action;
    public final boolean actionEnabled;

    public NoFaultsItem(UnitLabel message, UnitLabel action, boolean actionEnabled) {
        this.message = message;
        this.action = action;
        this.actionEnabled = actionEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NoFaultsItem)) {
            return false;
        }
        NoFaultsItem that = (NoFaultsItem) other;
        return message.equals(that.message) && action.equals(that.action) && actionEnabled == that.actionEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, action, actionEnabled);
    }
}

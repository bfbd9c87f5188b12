/*
 * Immutable screen state holding the available screens, whether actions are enabled, and the
 * selected FaultsViewMode, with value equality, hashing and a string form.
 */
package unnamed;

import java.util.Set;

public final class ViewState {
    public final boolean actionsEnabled;
    public final Set availableScreens;
    public final FaultsViewMode selectedScreen;

    public ViewState(Set availableScreens, boolean z, FaultsViewMode selectedScreen) {
        // Throws NullPointerException at once when selectedScreen is null; availableScreens gets
        // no such check.
        selectedScreen.getClass();
        this.availableScreens = availableScreens;
        this.actionsEnabled = z;
        this.selectedScreen = selectedScreen;
    }

    @Override
    public final boolean equals(Object object) {
        ViewState viewState;
        if (this != object) {
            if (!(object instanceof ViewState)) {
                return false;
            }
            viewState = (ViewState) object;
            // Any of the three fields differing makes the states unequal; selectedScreen is
            // compared by identity.
            if (!this.availableScreens.equals(viewState.availableScreens) || this.actionsEnabled != viewState.actionsEnabled || this.selectedScreen != viewState.selectedScreen) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // HashCombiner mixes the screens' hash times 31 with the flag, then the selected screen's
        // hash is added.
        int result = HashCombiner.mixBoolean(this.availableScreens.hashCode() * 31, 31, this.actionsEnabled);
        return this.selectedScreen.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ViewState(availableScreens=");
        sb.append(this.availableScreens);
        sb.append(", actionsEnabled=");
        sb.append(this.actionsEnabled);
        sb.append(", selectedScreen=");
        sb.append(this.selectedScreen);
        sb.append(")");
        return sb.toString();
    }
}

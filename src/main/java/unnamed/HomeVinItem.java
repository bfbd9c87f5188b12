package unnamed;

import java.util.Objects;

/** The home vehicle row: the VIN read from the car (null when the car gave none). */
public final class HomeVinItem {
    public final FormattedValue label;

    public HomeVinItem(FormattedValue label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HomeVinItem && Objects.equals(label, ((HomeVinItem) other).label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label);
    }
}

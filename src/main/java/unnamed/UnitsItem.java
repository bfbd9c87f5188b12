package unnamed;

import com.daltafen.core.units.UnitsSystem;

/** Settings row choosing metric or imperial units. */
public final class UnitsItem {
    public final UnitsSystem units;

    public UnitsItem(UnitsSystem units) {
        this.units = units;
    }
}

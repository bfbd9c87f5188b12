package unnamed;

import java.util.List;

/** The home faults carousel: HomeFaultItem entries (and DefaultSingleton for the details card). */
public final class FaultsItem {
    public final List faults;

    public FaultsItem(List faults) {
        this.faults = faults;
    }
}

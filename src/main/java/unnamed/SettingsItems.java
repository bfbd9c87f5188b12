package unnamed;

import java.util.List;

/** The settings screen's rows, in display order (built by SettingsViewModel.buildItems). */
public final class SettingsItems {
    public final List items;

    public SettingsItems(List items) {
        this.items = items;
    }
}

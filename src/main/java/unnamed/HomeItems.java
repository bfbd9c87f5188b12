package unnamed;

import java.util.List;

/** The home screen's list, in display order, as HomePresenter publishes it on itemsChannel. */
public final class HomeItems {
    public final List items;

    public HomeItems(List items) {
        this.items = items;
    }
}

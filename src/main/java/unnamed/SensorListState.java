package unnamed;

import java.util.List;

/**
 * What the live-data list shows: its items in order.
 */
public final class SensorListState {
    public final List items;

    public SensorListState(List items) {
        this.items = items;
    }
}

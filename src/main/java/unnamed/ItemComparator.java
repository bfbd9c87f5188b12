package unnamed;

import java.util.Comparator;

/**
 * Orders list items; kind 17: the live-data rows by item type, so sensors with a value come before
 * the sensors the car does not report (the sort is stable: each group keeps its order).
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((SensorDataBase) first).type, ((SensorDataBase) second).type);
    }
}

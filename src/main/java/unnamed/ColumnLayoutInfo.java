/*
 * Answers the LazyItemsInfo queries from a GridState's current layout info: item count, first and
 * last visible index, and how many items fit the viewport. Each call reads layoutInfo() afresh, so
 * answers follow the latest layout.
 */
package unnamed;

import java.util.List;

public final class ColumnLayoutInfo implements LazyItemsInfo {
    public final GridState owner;

    public ColumnLayoutInfo(GridState owner) {
        this.owner = owner;
    }

    @Override
    public final int itemCount() {
        return this.owner.layoutInfo().totalItemsCount;
    }

    @Override
    public final int lastVisibleIndex() {
        // Capped at itemCount() - 1, so a visible index past the total count is pulled back.
        return Math.min(this.itemCount() - 1, ((GridItemInfo) ListUtils.lastOf(this.owner.layoutInfo().visibleItemsInfo)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.owner.layoutInfo().visibleItemsInfo.isEmpty();
    }

    // Number of average-sized items (at least one) that fit along the main axis of the viewport.
    @Override
    public final int itemsPerViewport() {
        GridState owner = this.owner;
        boolean empty = owner.layoutInfo().visibleItemsInfo.isEmpty();
        int averageSize = 0;
        // With no visible items the result is 0, not the minimum of 1.
        if (empty) {
            return 0;
        }
        GridLayoutInfo info = owner.layoutInfo();
        // Vertical grids take the low 32 bits of the packed viewport size and horizontal grids the
        // high 32 bits.
        int viewport = (int) (info.orientation == Orientation.Vertical
                ? info.viewportSize() & 4294967295L
                : info.viewportSize() >> 32);
        GridLayoutInfo latest = owner.layoutInfo();
        List items = latest.visibleItemsInfo;
        if (!items.isEmpty()) {
            int size = items.size();
            int total = 0;
            for (int n = 0; n < size; ++n) {
                total += ((GridItemInfo) items.get(n)).mainAxisSize;
            }
            // Example: visible sizes 100 and 120 with spacing 10 give 220 / 2 + 10 = 120; a 1000
            // viewport then fits 8.
            averageSize = total / items.size() + latest.mainAxisSpacing;
        }
        if (averageSize != 0) {
            int count = viewport / averageSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final int firstVisibleIndex() {
        return Math.max(0, ((IntState) this.owner.scrollPosition.indexState).getIntValue());
    }
}

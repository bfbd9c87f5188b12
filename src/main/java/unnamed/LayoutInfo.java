/*
 * Interface reporting an index range, an offsets map and an optional draw action.
 */
package unnamed;

import java.util.Map;

public interface LayoutInfo {
    public int getFirstIndex();

    public int getLastIndex();

    default public c62 getDrawAction() {
        return null;
    }

    public Map getLineOffsets();

    public void invalidate();
}

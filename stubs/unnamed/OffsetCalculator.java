package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for a UI toolkit internal (renamed in the first commit): positions a popup next to its anchor; sizes and offsets packed as x << 32 | y). */
public interface OffsetCalculator {
    long computeOffset(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}

package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The history action details screen's arguments (the nav arguments userActionId and timestamp). */
class FaultsHistoryActionDetailsViewModel(handle: SavedStateHandle) : ViewModel() {
    @JvmField val actionId: Long = handle.get<Long>("userActionId") ?: 0L
    @JvmField val timestamp: Long = handle.get<Long>("timestamp") ?: 0L
}

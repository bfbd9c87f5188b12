package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

/** The communication log screen: the traffic log's entries, newest last, as they change. */
class CommunicationViewModel(tracker: ObdStatsTracker) : ViewModel() {
    @JvmField
    val entries: LiveData<List<ObdLogEntry>> = (tracker.log as kotlinx.coroutines.flow.StateFlow<List<ObdLogEntry>>).asLiveData()
}

package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltafen.core.fault.FaultType
import com.daltafen.core.sensor.Sensor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// The targets and values of ResumableSwitch's kinds 2, 7, 8, 9 and 11 to 15, which belong to screens
// of the app that the first commit does not hold (nothing in the build constructs these kinds).
// Each has the members its branch uses.

/** The adapter traffic log screen (kind 2): the log's rows as they change; repository.log is collected. */
class CommandLogViewModel(@JvmField val repository: ObdStatsTracker) : ViewModel() {
    @JvmField val log = MutableLiveData<CommandLogState>()
}

/** One log row: the entry's number, the command, the answer (null: none) and how long it took. */
data class CommandLogItem(
    @JvmField val header: Int,
    @JvmField val command: DisplayText,
    @JvmField val response: DisplayText?,
    @JvmField val duration: DisplayText,
)

data class CommandLogState(@JvmField val items: List<CommandLogItem>)

/** A faults history record (kind 7): the action, its connection and the codes it found. */
class FaultHistoryEntry(
    @JvmField val connection: ConnectionEntity,
    @JvmField val action: FaultActionRecord,
    @JvmField val faults: List<FaultCode>,
    @JvmField val extendedFaults: List<ExtendedFaultCode>,
)

/** A stored OBD fault code: the code (e.g. "P0301"), its status byte and its type. */
class FaultCode(@JvmField val code: String, @JvmField val status: Int, @JvmField val faultType: FaultType) {
    val type: FaultType get() = faultType

    fun description(): String = code
}

/** A UDS fault code with its status byte (bit 3 confirmed, bit 2 pending), mask and flags (bit 0 permanent). */
class ExtendedFaultCode(@JvmField val code: String, @JvmField val status: Int, @JvmField val mask: Int, @JvmField val flags: Int) {
    val isConfirmed: Boolean get() = status and mask and 0x08 != 0
    val isPending: Boolean get() = status and mask and 0x04 != 0
    val isPermanent: Boolean get() = flags and 0x01 != 0

    fun description(): String = code
}

/** joinToString's item transforms, by kind. 28: the item's text as it is. */
class ItemTransform(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = item.toString()
}

/** The dashboard's sensor picker (kind 8): the enabled sensors of the dashboard settings (collected from settings). */
class SensorPickerViewModel : ViewModel() {
    @JvmField val settings = MutableStateFlow<DashboardSettings?>(null)
    @JvmField var enabledSensors: Set<Sensor> = emptySet()
}

/** The dashboard's settings: its enabled sensors. */
class DashboardSettings(@JvmField val enabledSensors: Set<Sensor>)

/** A sensor data screen (kind 9): the latest values (collected from changes) and the state built from them. */
class SensorDataViewModel : ViewModel() {
    @JvmField val changes = MutableStateFlow<Map<*, *>>(emptyMap<Any, Any>())
    @JvmField var sensorData: Map<*, *> = emptyMap<Any, Any>()
    @JvmField val state = MutableLiveData<Map<*, *>>()

    companion object {
        @JvmStatic
        fun updateState(viewModel: SensorDataViewModel) {
            viewModel.state.postValue(viewModel.sensorData)
        }
    }
}

/** A three-way choice (kind 11) and where each choice leads. */
enum class SelectionType { FIRST, SECOND, THIRD }

enum class Destination { FIRST_CHOICE, SECOND_CHOICE, THIRD_CHOICE }

/** Sends the destination of the current choice (collected from selection); an unread one is replaced by the next. */
class SelectionViewModel : ViewModel() {
    @JvmField val selection = MutableStateFlow(SelectionType.FIRST)
    @JvmField val events = MutableSharedFlow<Destination>(1, 0, BufferOverflow.DROP_OLDEST)
}

/** A number entry (kind 12). */
class NumberInputViewModel : ViewModel() {
    @JvmField val number = MutableStateFlow(0f)
}

/** An account screen (kind 13): the sign-in state, and its rows rebuilt from it. */
class AccountViewModel : ViewModel() {
    @JvmField var signInState: SignInState? = null
    @JvmField val state = MutableLiveData<SignInState?>()

    fun refresh() {
        state.postValue(signInState)
    }
}

/** Remote content (kind 14) and where it comes from. */
class RemoteContent(@JvmField val source: ContentSource)

class ContentSource(@JvmField val id: String)

enum class ContentCategory { GENERAL }

/** A screen showing remote content (kind 14): the content, and the id and category it shows. */
class ContentViewModel : ViewModel() {
    @JvmField var content: RemoteContent? = null
    @JvmField var needsReset = false
    @JvmField var shown: Pair<String, ContentCategory>? = null

    fun reset() {
        shown = null
    }

    companion object {
        @JvmStatic
        fun loadContent(viewModel: ContentViewModel, id: String, category: ContentCategory) {
            viewModel.shown = id to category
        }
    }
}

/** A signed-in session (kind 15 and up): told when the user has signed in. */
class SessionViewModel : ViewModel() {
    @JvmField var signedIn = false

    fun onSignedIn() {
        signedIn = true
    }
}

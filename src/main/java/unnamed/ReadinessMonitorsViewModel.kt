package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/** What the readiness monitors screen shows: the groups per ECU, and why there are none. */
data class ReadinessMonitorsState(
    @JvmField val groups: List<StatusGroup>,
    @JvmField val connected: Boolean,
    @JvmField val refreshing: Boolean,
    /** The tier: PermissionMissing is PRO (the monitors show), PermissionGranted FREE (an upgrade prompt), null unknown. */
    @JvmField val tier: PermissionState?,
)

enum class ReadinessMonitorsEvent { OPEN_PREMIUM_FEATURES }

/**
 * The readiness monitors screen (PRO): the last readiness refresh's groups. The monitors are read
 * again after each faults read, and when the screen opens while connected and idle.
 */
class ReadinessMonitorsViewModel(
    connectionManager: ConnectionManager2,
    private val faultsReadoutController: FaultsReadoutController,
    private val statusRefresher: StatusRefresher,
    billingRepository: BillingRepository,
    statusHolder: StatusHolder,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(ReadinessMonitorsState(emptyList(), false, false, billingRepository.tier))
    @JvmField val events = MutableSharedFlow<ReadinessMonitorsEvent>(extraBufferCapacity = 1)

    init {
        combine(statusHolder.state, statusRefresher.state, billingRepository.tierFlow, callbackFlow { val subscription = connectionManager.connectionStateFlow.subscribe { trySend(it) }; awaitClose { subscription.dispose() } }) { groups, refresh, tier, connection ->
            ReadinessMonitorsState(groups, connection == ConnectionState.CONNECTED, refresh == RefreshState.READING, tier)
        }.onEach { state.value = it }.launchIn(viewModelScope)
        if (connectionManager.getConnectionState() == ConnectionState.CONNECTED &&
            statusRefresher.state.value != RefreshState.READING && faultsReadoutController.getState() == ReadState2.IDLE
        ) {
            viewModelScope.launch { statusRefresher.refresh() }
        }
    }

    /** The upgrade prompt's button. */
    fun openPremiumFeatures() {
        events.tryEmit(ReadinessMonitorsEvent.OPEN_PREMIUM_FEATURES)
    }
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The readiness monitors one ECU reported. */
data class StatusGroup(val ecuId: Int, val items: List<MonitorData>)

/** The last readiness refresh's groups, for the readiness screen. */
class StatusHolder {
    val state = MutableStateFlow<List<StatusGroup>>(emptyList())
}

/**
 * Which monitors the readiness screen lists: primary for every engine, secondary for spark
 * ignition, alternate for compression ignition.
 */
class ProfileConfig {
    fun getPrimaryItems(): List<MonitorType> = MonitorType.entries.subList(0, 3)

    fun getSecondaryItems(): List<MonitorType> = MonitorType.entries.subList(3, 10)

    fun getAlternateItems(): List<MonitorType> = MonitorType.entries.subList(10, 16)

    fun keyOf(item: MonitorType): MonitorType = item
}

/** Sends one request to the adapter and returns the parsed reply (ConnectionManager2). */
interface RequestSender {
    suspend fun executeCommand(requestInfo: RequestInfo?): ParseResult
}

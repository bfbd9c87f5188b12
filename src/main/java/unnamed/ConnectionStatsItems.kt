package unnamed

import com.daltafen.core.device.DeviceType

/**
 * The connection tab's stats row (epoxy_item_connection_stats): the time since the connection
 * attempt began, the share of requests answered, and requests per second.
 */
data class ConnectionStatsItem(
	@JvmField val elapsed: DisplayText,
	@JvmField val successRate: DisplayText,
	@JvmField val requestRate: DisplayText,
)

/**
 * The adapter row (epoxy_item_connection_details_elm_device): the interface type, the adapter's
 * name and version from its banner, the Bluetooth address or host:port, and whether the AT RD check
 * got the stored byte back, confirming the adapter (null before the setup has run it; false after a retried setup).
 */
data class ConnectionInfoItem(
	@JvmField val type: DeviceType,
	@JvmField val name: DisplayText,
	@JvmField val address: DisplayText,
	@JvmField val confirmed: Boolean?,
)

/**
 * One ECU row (epoxy_item_connection_details_ecu): its address (id) and its hex form, its name
 * (null when not read), and how many live-data and freeze-frame PIDs it supports.
 */
data class EcuItem(
	@JvmField val id: Int,
	@JvmField val address: DisplayText,
	@JvmField val name: String?,
	@JvmField val liveDataPids: DisplayText,
	@JvmField val freezeFramePids: DisplayText,
)

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The connection tab's clock (ConnectionStatsViewModel.updateJob, kind 17): once a second it sets
 * the time since the connection attempt began (null when not connected) and republishes the rows,
 * so the elapsed time, the request rates and the ECU list stay current. It runs until the view
 * model's scope is cancelled.
 */
class StatsUpdateBlock(
	private val model: ConnectionStatsViewModel,
	completion: Continuation<*>?,
	kind: Int,
) : suspend (Any?) -> Any? {

	override suspend fun invoke(scope: Any?): Any? {
		while (true) {
			val start = model.sender.connectingStartTime
			model.startTimeMillis = start?.let { System.currentTimeMillis() - it }
			ConnectionStatsViewModel.updateState(model)
			delay(1000L)
		}
	}
}

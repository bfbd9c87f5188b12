/*
 * Forwards data from an ObservableList into a CollectionSink, with index choosing how: 0 relays
 * each operation and payload from updates to emit, 1 puts each collected item, and any other value
 * runs a fixed series of target calls for every collected event. run returns only once the chosen
 * collection ends.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class CollectionJob(
    private val source: ObservableList,
    private val target: CollectionSink,
    private val index: Int
) {

    suspend fun run() {
        when (index) {

            0 -> {
                coroutineScope {
                    source.updates.collect { (op, payload) ->
                        target.emit(op, payload)
                    }
                }
            }

            1 -> {
                source.collect { item ->
                    target.put(item)
                }
            }

            else -> {
                val reset = { target.reset() }
                val invalidate = { target.invalidateAll() }
                val refresh = { target.refreshAll() }
                val sync = { event: Any? -> target.syncRemote(event) }
                val onReset = { _: Any? -> reset() }
                val onInvalidate = { _: Any? -> invalidate() }
                val accept = { _: Any? -> true }

                // Callbacks built from the target are handed to the collector.
                source.collect { event ->
                    if (accept(event)) {
                        // Per event the target sees reset, syncRemote with the event, refreshAll,
                        // then invalidateAll; accept lets every event through, so none is skipped.
                        onReset(event)
                        sync(event)
                        refresh()
                        onInvalidate(event)
                    }
                }
            }
        }
    }
}

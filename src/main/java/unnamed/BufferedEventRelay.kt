/*
 * Holds at most one open Buffer between an open event and a drain event, emitting each buffer to
 * the sink first as itself and later as a read-only view. Stopping or destroying the session
 * closes the sink with a read-only view of any buffer still open.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Emits a new [Buffer] to [sink] when event 4 arrives on the main channel,
 * and its [ReadOnlyBuffer] view when event 5 arrives.
 */
class BufferedEventRelay : SessionBase(), EventListener {

    lateinit var sink: FlowSink<Any>

    /**
     * Null while no buffer is open; openBuffer sets it only after the emit returns, so a new
     * buffer is never stored before the sink has received it.
     */
    private var buffer: Buffer? = null

    override fun onEvent(event: Event, channel: BusChannel, timestamp: Long) {
        if (channel == BusChannel.Main) {
            when (event.code) {
                4 -> sessionScope().launch { openBuffer() }
                5 -> sessionScope().launch { drainBuffer() }
            }
        }
    }

    private suspend fun openBuffer() {
        if (buffer == null) {
            val b = Buffer()
            sink.emit(b)
            buffer = b
        }
    }

    private suspend fun drainBuffer() {
        val b = buffer
        if (b != null) {
            val ro = ReadOnlyBuffer(b)
            sink.emit(ro)
            buffer = null
        }
    }

    override fun onStop() {
        releaseBuffer()
    }

    private fun releaseBuffer() {
        val b = buffer
        if (b != null) {
            val ro = ReadOnlyBuffer(b)
            sink.close(ro)
            buffer = null
        }
    }

    override fun onDestroy() {
        releaseBuffer()
    }
}

package unnamed

/**
 * Handlers of the live-data reader's state, by kind. Kind 0 (the chart screen): sends whether the
 * display stays on, which is while the reader reads and the "keep_screen_on" setting is on.
 */
class SensorValuesBlock(
    private val holder: SensorStreamHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val keepOn = value == ReadState.READING && holder.scope.prefs.preferences.getBoolean("keep_screen_on", false)
        holder.channel.emit(KeepScreenOnEffect(keepOn))
    }
}

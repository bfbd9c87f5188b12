package unnamed

/**
 * Run between two connect attempts (ProtocolConnector): sets the protocol chosen in the settings
 * again (AT SP), so the next attempt starts from it rather than from what the failed one left.
 */
class DelayAction(private val commands: AdapterCommands, completion: Any?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        commands.setProtocol(commands.settings.protocol)
    }
}

package unnamed

/**
 * The adapter as the connection details show it: the configured source (ConfigSource.current()),
 * the adapter's name and version from its banner, and whether it failed the stored-data check
 * (AT RD). Name and flag stay null until the setup has read them.
 */
data class ConfigState(val source: Any?, val name: String?, val enabled: Boolean?)

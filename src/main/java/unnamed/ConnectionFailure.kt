package unnamed

/**
 * The link to the adapter was lost for [reason].
 */
class ConnectionFailure(val reason: ConnectionFailureReason) : Exception(reason.name)

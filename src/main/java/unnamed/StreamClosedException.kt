package unnamed

import com.daltafen.core.device.DeviceType
import java.io.IOException

/**
 * The link to the adapter closed while a command was under way.
 */
class StreamClosedException(
    val deviceType: DeviceType,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message ?: cause?.message, cause)

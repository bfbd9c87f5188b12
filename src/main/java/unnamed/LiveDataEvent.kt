package unnamed

/** What the live data screen is told to do (MultiTypeHolder kind 29 handles it). */
enum class LiveDataEvent { OPEN_SENSOR_SELECTION }

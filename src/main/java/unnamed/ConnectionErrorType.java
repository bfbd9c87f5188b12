package unnamed;

/**
 * Why a connection attempt failed or a connection ended, as ConnectionService maps the exception
 * and the connection telemetry stores it.
 */
public enum ConnectionErrorType {
    BLUETOOTH_DEVICE_CONNECTION_LOST,
    BLUETOOTH_TURNED_OFF_CONNECTION_LOST,
    WIFI_CONNECTION_LOST,
    OBD_NOT_RESPONDING,
    OBD_UNKNOWN,
    OBD_EMPTY_RESPONSE,
    OBD_NO_DATA,
    OBD_STOPPED,
    OBD_UNABLE_TO_CONNECT,
    OBD_INVALID_RESPONSE,
    CONNECTION_FAILED_BLUETOOTH,
    CONNECTION_FAILED_WIFI,
    UNKNOWN
}

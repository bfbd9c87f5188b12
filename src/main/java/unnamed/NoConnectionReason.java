package unnamed;

/**
 * Why ConnectionManager2.connect() did not start a connection: the first unmet prerequisite.
 */
public enum NoConnectionReason {
    GRANT_BLUETOOTH_PERMISSION,
    ENABLE_BLUETOOTH,
    CONFIGURE_INTERFACE_TYPE,
    CONFIGURE_BT_DEVICE,
    CONFIGURE_WIFI_DEVICE,
    ACCEPT_TERMS_AND_CONDITIONS,
    GRANT_LOCAL_NETWORK_PERMISSION,
    GRANT_POST_NOTIFICATIONS_PERMISSION
}

/*
 * Tracks the connection state and gates the start of the connection service behind a chain of
 * preconditions. connect() checks these in order: Bluetooth permission and adapter, interface
 * configuration, accepted terms, current state, then runtime permissions. The first unmet one is
 * posted to the action flow and the call stops; otherwise the state becomes CONNECTING and the
 * service is started. Once setService has supplied a service, executeCommand forwards requests to
 * it. State changes go through setConnectionState, which also maintains connectingStartTime.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.daltafen.connection.service.ConnectionService
import com.daltafen.core.device.DeviceType
import com.daltafen.core.legal.AcceptedTnc as TermsVersion
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

class ConnectionManager2(
    private val context: Context,
    private val permissions: Permissions,
    private val deviceConfig: DeviceConfig,
    private val localNetworkHelper: ContextConfig,
    private val notificationHelper: ContextConfig,
    private val termsAcceptance: AppConfig,
) {
    /**
     * Held weakly, so the manager does not keep the service alive; before setService, or once the
     * service is collected, executeCommand throws.
     */
    private var serviceReference: WeakReference<ConnectionService?>? = null
    /**
     * Seeded with NOT_CONNECTED, so it always holds a value and the !! in getConnectionState does
     * not fail.
     */
    private val connectionState: BehaviorSubject<ConnectionState> =
        BehaviorSubject.createDefault(ConnectionState.NOT_CONNECTED)
    private val actionFlow = ActionFlow()
    /** The state on every change, starting with the current one. */
    val connectionStateFlow: Observable<ConnectionState> = connectionState.distinctUntilChanged()
    val stateUpdates: Observable<ConnectionState> get() = connectionStateFlow
    val state: Observable<ConnectionState> get() = connectionStateFlow
    val actions: ActionFlow = actionFlow
    /** When the current connection attempt began (first CONNECTING), or null when not connected. */
    var connectingStartTime: Long? = null
        private set

    suspend fun executeCommand(requestInfo: RequestInfo): ParseResult {
        return serviceReference?.get()?.sendCommand(requestInfo)
            ?: throw Exception("Delegate not connected")
    }

    fun getConnectionState(): ConnectionState {
        return connectionState.value!!
    }

    fun getStatus(): ConnectionState = getConnectionState()

    fun setConnectionState(state: ConnectionState) {
        // Only the first CONNECTING of an attempt stamps the time. Repeated CONNECTING calls and
        // any state other than NOT_CONNECTED leave it unchanged, and NOT_CONNECTED clears it.
        if (state == ConnectionState.CONNECTING && this.connectingStartTime == null) {
            this.connectingStartTime = System.currentTimeMillis()
        } else if (state == ConnectionState.NOT_CONNECTED) {
            this.connectingStartTime = null
        }
        connectionState.onNext(state)
    }

    fun setService(service: ConnectionService?) {
        // Passing null still stores a reference whose get() yields null, so executeCommand then
        // throws.
        serviceReference = WeakReference<ConnectionService?>(service)
    }

    fun connect() {
        if (deviceConfig.deviceType == DeviceType.BLUETOOTH
            && deviceConfig.usesBluetooth()
            && !permissions.hasBluetoothPermission
        ) {
            actionFlow.value = NoConnectionReason.GRANT_BLUETOOTH_PERMISSION
            return
        }

        // A missing adapter counts as disabled Bluetooth
        if (deviceConfig.deviceType == DeviceType.BLUETOOTH
            && deviceConfig.usesBluetooth()
            && permissions.bluetooth.adapter?.isEnabled != true
        ) {
            actionFlow.value = NoConnectionReason.ENABLE_BLUETOOTH
            return
        }

        val currentType = deviceConfig.interfaceType()
        // Only a complete configuration lets the connection go ahead; otherwise the prompt for
        // what is missing is posted.
        when (currentType) {
            InterfaceType.CONFIGURED_OK -> {}
            InterfaceType.NONE -> {
                actionFlow.value = NoConnectionReason.CONFIGURE_INTERFACE_TYPE
                return
            }

            InterfaceType.BLUETOOTH -> {
                actionFlow.value = NoConnectionReason.CONFIGURE_BT_DEVICE
                return
            }

            InterfaceType.WIFI -> {
                actionFlow.value = NoConnectionReason.CONFIGURE_WIFI_DEVICE
                return
            }
        }

        val acceptedVersionJson =
            termsAcceptance.preferences.getString("accepted_tnc_version", null)
        // A missing preference, or JSON that parses to null, falls back to NONE. The accepted
        // level must reach that of the last TermsVersion entry, so adding a newer entry makes
        // every earlier acceptance prompt again.
        val serializable = acceptedVersionJson?.let {
            Moshi.Builder().build().adapter(TermsVersion::class.java).fromJson(it)
        } ?: TermsVersion.NONE
        if (serializable.level < TermsVersion.entries.last().level) {
            actionFlow.value = NoConnectionReason.ACCEPT_TERMS_AND_CONDITIONS
            return
        }

        // This check comes only after the prompts above, so those prompts are posted even while
        // connecting or connected; past this point a repeated call does nothing.
        if (getConnectionState() != ConnectionState.NOT_CONNECTED) {
            return
        }
        var requestLocalNetworkPermission = false
        // A result of 0 means granted, so any other value leads to the permission prompt.
        if (deviceConfig.deviceType == DeviceType.WIFI
            && Build.VERSION.SDK_INT >= 37 && ContextCompat.checkSelfPermission(
                localNetworkHelper.context,
                "android.permission.ACCESS_LOCAL_NETWORK"
            ) != 0
        ) {
            requestLocalNetworkPermission = true
        }
        if (requestLocalNetworkPermission) {
            actionFlow.value = NoConnectionReason.GRANT_LOCAL_NETWORK_PERMISSION
            return
        }

        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                notificationHelper.context,
                "android.permission.POST_NOTIFICATIONS"
            ) != 0
        ) {
            // Once a denial has been recorded in preferences, the missing notification permission
            // no longer blocks the connection.
            val denied = notificationHelper.config.preferences.getBoolean(
                "post_notification_permission_denied",
                false
            )
            if (!denied) {
                actionFlow.value = NoConnectionReason.GRANT_POST_NOTIFICATIONS_PERMISSION
                return
            }
        }
        // The state is set before the service starts, so connectingStartTime is stamped and any
        // further call stops at the state check.
        setConnectionState(ConnectionState.CONNECTING)
        this.context.startService(Intent(this.context, ConnectionService::class.java))
    }

    override fun toString(): String {
        return "ConnManager: " + super.toString() + " context: " + context
    }
}

package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.daltafen.connection.service.ConnectionService
import com.daltafen.core.device.DeviceType

/**
 * Watches the Bluetooth link while the service runs: a kind-0 [EventBroadcastReceiver] reports the
 * selected adapter dropping its ACL link or the radio turning off, and a Bluetooth connection then
 * ends with the matching reason.
 */
class BluetoothStateMonitor(private val service: ConnectionService, @JvmField val deviceStore: DeviceManager) {
    private val receiver = EventBroadcastReceiver(this) { reason ->
        if (deviceStore.deviceType == DeviceType.BLUETOOTH) service.handleConnectionFailure(ConnectionFailure(reason.failure))
    }

    init {
        val filter = IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        ContextCompat.registerReceiver(service, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    fun close() {
        service.unregisterReceiver(receiver)
    }
}

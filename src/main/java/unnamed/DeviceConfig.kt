package unnamed

import com.daltafen.core.device.DeviceType

/** Where the adapter configuration stands, as connect() checks it. */
enum class InterfaceType { CONFIGURED_OK, NONE, BLUETOOTH, WIFI }

/** The chosen adapter interface and device, read from the device settings. */
class DeviceConfig(private val devices: DeviceManager) {
    val deviceType: DeviceType get() = devices.deviceType

    /** A Bluetooth adapter is chosen, so connecting needs the Bluetooth permission and radio. */
    fun usesBluetooth(): Boolean = devices.bluetoothDevice != null

    /** CONFIGURED_OK when the chosen interface has its device; otherwise what is still missing. */
    fun interfaceType(): InterfaceType = when (deviceType) {
        DeviceType.BLUETOOTH -> if (devices.bluetoothDevice != null) InterfaceType.CONFIGURED_OK else InterfaceType.BLUETOOTH
        DeviceType.WIFI -> devices.wifiInfo.let {
            if (it.ssid != null && it.port != null) InterfaceType.CONFIGURED_OK else InterfaceType.WIFI
        }
        else -> InterfaceType.NONE
    }
}

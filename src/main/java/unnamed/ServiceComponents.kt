package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.os.bundleOf
import com.daltafen.connection.service.ConnectionService
import com.daltafen.core.device.DeviceType
import com.daltafen.core.device.WifiDeviceData
import com.daltafen.piston.App
import javax.inject.Provider

/*
 * The providers ConnectionService.onCreate wires its objects from, in the form of a generated Dagger
 * component: ComponentX(appComponent, kind) hands on one of the app component's objects, the
 * factories build the service's own objects from other providers.
 */

fun componentOf(application: Application): AppComponent = (application as App).appComponent

/** The service itself. */
class ServiceInstanceFactory(private val service: ConnectionService, private val kind: Int) : Provider<ConnectionService> {
    override fun get(): ConnectionService = service
}

/** The service, as the objects that talk to the adapter through it take it. */
class ServiceContextFactory(private val instance: Provider<ConnectionService>, private val kind: Int) : Provider<ConnectionService> {
    override fun get(): ConnectionService = instance.get()
}

/** 0: the application context, 1: the history interactor, 2: the OBD settings, 3: the traffic log, 4: analytics. */
class ComponentSource(private val component: AppComponent, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        0 -> component.applicationProvider.get()
        1 -> component.historyInteractor()
        2 -> component.appSettings()
        3 -> component.connectionLogProvider.get()
        else -> component.analyticsInteractor()
    }
}

/** 0: the connection state holder, 1: the adapter state (name, stored-data check). */
class ComponentBinding(private val component: AppComponent, private val kind: Int) : Provider<Any> {
    override fun get(): Any = if (kind == 0) component.connectionManager() else component.configStateHolder()
}

/** The chosen adapter's settings. */
class ComponentFactory(private val component: AppComponent, private val kind: Int) : Provider<Any> {
    override fun get(): Any = component.deviceManager()
}

/** 0: the feature flags, 1: the vehicle capabilities holder. */
class ComponentSupplier(private val component: AppComponent, private val kind: Int) : Provider<Any> {
    override fun get(): Any = if (kind == 0) component.remoteConfigValues() else component.resultHolder()
}

/** The app's preferences. */
class ComponentAccessor(private val component: AppComponent) : Provider<Any> {
    override fun get(): Any = component.sharedPreferencesProvider.get()
}

/** The chosen adapter's settings, whose name the notification shows. */
class ComponentLink(private val component: AppComponent, private val kind: Int) : Provider<Any> {
    override fun get(): Any = component.deviceManager()
}

/** The connection state holder the service reports to. */
class ControllerFactory(private val service: Provider<ConnectionService>, private val manager: Provider<Any>) : Provider<ConnectionManager2> {
    override fun get(): ConnectionManager2 = manager.get() as ConnectionManager2
}

/**
 * Kind 7: the adapter setup commands (service, settings, adapter state). Without a kind: the link
 * maker (context, state holder, device settings, analytics) for the chosen adapter, RFCOMM to a
 * Bluetooth device, TCP to a Wi-Fi host and port.
 */
class GatewayFactory private constructor(
    private val first: Provider<*>, private val second: Provider<*>, private val third: Provider<*>,
    private val fourth: Provider<*>?, private val kind: Int,
) : Provider<Any> {
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, kind: Int) : this(first, second, third, null, kind)
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>) : this(first, second, third, fourth, -1)

    override fun get(): Any {
        if (kind == 7) {
            return AdapterCommands(first.get() as ConnectionService, second.get() as AppSettings, third.get() as ConfigStateHolder)
        }
        val devices = third.get() as DeviceManager
        val device: DeviceProvider? = when (devices.deviceType) {
            DeviceType.BLUETOOTH -> devices.bluetoothDevice
            DeviceType.WIFI -> devices.wifiInfo.let { WifiDeviceData(it.ssid, it.port) }
            else -> null
        }
        val secure = devices.preferences.preferences.getBoolean("bluetooth_secure_connection", true)
        val analytics = fourth!!.get() as AnalyticsInteractor
        val listener = ConnectionEventListener { params, name ->
            analytics.firebaseAnalytics.logEvent(name, bundleOf(*params.map { (k, v) -> k.toString() to v }.toTypedArray()))
        }
        return ConnectionFactory(first.get() as Context, device, secure, listener)
    }
}

/** The sink of each exchange with the adapter: a reply that came counts in the traffic log as OK. */
class ServiceBindingFactory(private val service: Provider<ConnectionService>, private val log: Provider<Any>) : Provider<ResponseSink> {
    override fun get(): ResponseSink {
        val tracker = log.get() as ObdStatsTracker
        return ResponseSink { command, response ->
            tracker.recordEvent(command, response, ResponseStatus.OK, System.currentTimeMillis(), 0L)
        }
    }
}

/**
 * 23: the command client (link maker, feature flags, preferences, reply sink); 24: the socket
 * manager (link maker, command client); 17: the notifier (context, state holder, -, adapter name);
 * 25: the connector (service, history, setup commands, vehicle reader).
 */
class ServiceFactory(
    private val first: Provider<*>, private val second: Provider<*>, private val third: Provider<*>,
    private val fourth: Provider<*>, private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        23 -> CommandClient(
            fourth.get() as ResponseSink, first.get() as ConnectionFactory,
            AppSettings(third.get() as SharedPreferences), second.get() as RemoteConfigValues,
        )
        24 -> SocketManager(first.get() as ConnectionFactory, second.get() as CommandClient)
        17 -> ConnectionNotifier(first.get() as Context, second.get() as ConnectionManager2, fourth.get() as DeviceManager, SchedulerProvider())
        else -> ProtocolConnector(
            first.get() as ConnectionService, second.get() as VehicleRepository,
            third.get() as AdapterCommands, fourth.get() as DtcFetcher,
        )
    }
}

/** The vehicle reader run after the adapter setup (service, feature flags, capabilities holder, settings). */
class SessionFactory(
    private val service: Provider<ConnectionService>, private val flags: Provider<Any>, private val holder: Provider<Any>,
    private val settings: Provider<Any>, private val kind: Int,
) : Provider<DtcFetcher> {
    override fun get(): DtcFetcher {
        val results = holder.get() as ResultHolder
        return DtcFetcher(service.get(), SensorRegistry(results), flags.get() as RemoteConfigValues, results, settings.get() as AppSettings)
    }
}

/** Kind 15: the watcher of the Bluetooth link (service, device settings). */
class PolicyFactory(private val kind: Int, private val service: Provider<ConnectionService>, private val devices: Provider<Any>, private val unused: Boolean) :
    Provider<BluetoothStateMonitor> {
    override fun get(): BluetoothStateMonitor = BluetoothStateMonitor(service.get(), devices.get() as DeviceManager)
}

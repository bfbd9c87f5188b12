/*
 * Runs an Android foreground service that opens a connection to an OBD adapter, sends it commands
 * and reports how each connection attempt ends. onCreate builds memoized providers from the
 * application component and fills the lateinit fields. onStartCommand then marks the controller as
 * connecting, posts the notification and launches the connect sequence on an IO scope whose parent
 * is the service's job. Failures from connecting or from executeWithTimeout go to
 * handleConnectionFailure, which reports them, resets the controller to not connected and stops
 * the service; a successful connect runs onConnectionSucceeded instead. onDestroy closes the
 * history session, the Bluetooth watcher, the notification and the socket, and cancels the job.
 */
package com.daltafen.connection.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.os.bundleOf
import com.daltafen.connectionmonitor.data.DisconnectionEvent
import com.daltafen.connectionmonitor.data.FailedConnectionIoEvent
import com.daltafen.connectionmonitor.data.SuccessfulConnectionEvent
import com.daltafen.core.device.DeviceType
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.disposables.CompositeDisposable as ResourceCleaner
import unnamed.AnalyticsInteractor
import unnamed.AppLog
import unnamed.BluetoothConnectionException
import unnamed.Capability
import unnamed.CommandTimeoutException
import unnamed.ComponentAccessor
import unnamed.ComponentBinding
import unnamed.ComponentFactory
import unnamed.ComponentLink
import unnamed.ComponentSource
import unnamed.ComponentSupplier
import unnamed.ConnectionManager2 as ConnectionController
import unnamed.ConnectionErrorType
import unnamed.ConnectionEventReporter
import unnamed.ConnectionFailure
import unnamed.ConnectionFailureEvent
import unnamed.ConnectionFailureReason
import unnamed.ConnectionNotifier
import unnamed.BluetoothStateMonitor
import unnamed.ConnectionState as ConnectionStatus
import unnamed.ConnectionTelemetry
import unnamed.ConnectionTimeout
import unnamed.ResponseStatus as ConnectionTimeoutType
import unnamed.ControllerFactory
import unnamed.DtcSummary
import unnamed.ForegroundHelper
import unnamed.GatewayFactory
import unnamed.ObdStatsTracker
import unnamed.PolicyFactory
import unnamed.ProtocolConnector
import unnamed.ProtocolHandler
import unnamed.RawResponse
import unnamed.RemoteConfigValues
import unnamed.RequestInfo
import unnamed.ObdRequestConfig
import unnamed.ParseResult as Response
import unnamed.ResponseException
import unnamed.ServiceBindingFactory
import unnamed.ServiceContextFactory
import unnamed.ServiceFactory
import unnamed.ServiceInstanceFactory
import unnamed.SessionFactory
import unnamed.SocketManager
import unnamed.StreamClosedException
import unnamed.VehicleRepository
import unnamed.WifiConnectionException
import unnamed.componentOf

/**
 * Shared logger for the plain log lines and error reports written in this file.
 */
private val AppLogger = AppLog.instance

/**
 * Foreground service responsible for establishing and maintaining an OBD connection.
 *
 * The service:
 * - shows a foreground notification,
 * - talks to the adapter via [SocketManager],
 * - sends OBD commands and parses responses,
 * - tracks connection state via [ConnectionController],
 * - reports metrics and errors to multiple interactors/loggers.
 */
class ConnectionService : Service() {
    /**
     * Parent of every coroutine launched on scope; onDestroy cancels it, which also cancels a
     * connect attempt still running.
     */
    private val job = Job()
    /**
     * Work launched here runs on the IO dispatcher and ends when job is cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Every lateinit field below is assigned in onCreate, and reading one earlier throws
     * UninitializedPropertyAccessException. The other methods rely on Android calling onCreate
     * before onStartCommand or onDestroy.
     */
    private lateinit var connectionPolicy: BluetoothStateMonitor
    /**
     * Runs each request in executeWithTimeout; onDestroy closes its connection and sets it to
     * null.
     */
    private lateinit var socketManager: SocketManager

    /**
     * Holds the shared connection state and the registered service. Start sets CONNECTING, success
     * sets CONNECTED, and failure or destroy set NOT_CONNECTED. handleConnectionFailure reads this
     * state to decide whether to report.
     */
    private lateinit var connectionController: ConnectionController
    /**
     * Records each failed command with its timing and persists failed queries and the last I/O
     * failure.
     */
    private lateinit var connectionLog: ObdStatsTracker
    /**
     * reportStarted is called at the start of each attempt; its sessionId gates reportConnected
     * and reportFailure.
     */
    private lateinit var connectionTelemetryInteractor: ConnectionTelemetry
    /**
     * Builds the connecting notification; onDestroy clears its disposables and cancels
     * notification id 1.
     */
    private lateinit var notificationInteractor: ConnectionNotifier
    /**
     * Supplies the device, version and session fields copied into every reported connection event.
     */
    private lateinit var connectionMonitoringInteractor: ConnectionEventReporter
    private lateinit var analyticsInteractor: AnalyticsInteractor
    private lateinit var protocolConnector: ProtocolConnector
    private lateinit var historyInteractor: VehicleRepository
    /**
     * Only the Wi-Fi loss detection flag is read, in executeWithTimeout.
     */
    private lateinit var featureToggleInteractor: RemoteConfigValues

    private val resourceCleaner = ResourceCleaner()
    /**
     * Public and mutable. While it is null, sendCommand returns every response unparsed.
     */
    var protocolHandler: ProtocolHandler? = null

    /**
     * Builds the service's dependency graph and injects interactors, controllers and logging helpers.
     */
    override fun onCreate() {
        super.onCreate()
        val appComponent = componentOf(application)
        val serviceInstance = ServiceInstanceFactory(this, 14)
        // DoubleCheck.provider memoizes the factory: the first get() builds the instance and later
        // calls return that same instance.
        val serviceContextProvider = DoubleCheck.provider(ServiceContextFactory(serviceInstance, 13))
        val settingsDependency = ComponentSource(appComponent, 2)
        val loggerDependency = ComponentBinding(appComponent, 1)
        // Also passed to protocolConnectorProvider, so the connector and the get() below share one
        // gateway.
        val gatewayProvider = DoubleCheck.provider(
            GatewayFactory(serviceContextProvider, settingsDependency, loggerDependency, 7)
        )
        val contextDependency = ComponentSource(appComponent, 0)
        val dispatcherDependency = ComponentBinding(appComponent, 0)
        val adapterDependency = ComponentFactory(appComponent, 27)
        // Shared by transportProvider and socketManagerProvider, so both are built on the same
        // socket factory instance.
        val socketFactoryProvider = DoubleCheck.provider(
            GatewayFactory(contextDependency, dispatcherDependency, adapterDependency, ComponentSource(appComponent, 4))
        )
        val scopeDependency = ComponentSupplier(appComponent, 0)
        val preferencesDependency = ComponentAccessor(appComponent)
        val storeDependency = ComponentSource(appComponent, 3)
        val channelProvider = DoubleCheck.provider(ServiceBindingFactory(serviceInstance, storeDependency))
        val transportProvider = DoubleCheck.provider(
            ServiceFactory(socketFactoryProvider, scopeDependency, preferencesDependency, channelProvider, 23)
        )
        // Depends on transportProvider, so its get() below also builds the transport once.
        val socketManagerProvider = DoubleCheck.provider(
            ServiceFactory(socketFactoryProvider, transportProvider, settingsDependency, preferencesDependency, 24)
        )
        val connectionPolicyProvider = DoubleCheck.provider(
            PolicyFactory(15, serviceContextProvider, adapterDependency, false)
        )
        val connectionControllerProvider = DoubleCheck.provider(
            ControllerFactory(serviceInstance, dispatcherDependency)
        )
        val clockDependency = ComponentSupplier(appComponent, 1)
        // Also passed to protocolConnectorProvider, so the connector gets the same session object
        // that the get() below creates.
        val sessionProvider = DoubleCheck.provider(
            SessionFactory(serviceContextProvider, scopeDependency, clockDependency, settingsDependency, 2)
        )
        val resourcesDependency = ComponentLink(appComponent, 27)
        val notificationProvider = DoubleCheck.provider(
            ServiceFactory(contextDependency, dispatcherDependency, scopeDependency, resourcesDependency, 17)
        )
        val timeDependency = ComponentSource(appComponent, 1)
        val protocolConnectorProvider = DoubleCheck.provider(
            ServiceFactory(serviceContextProvider, timeDependency, gatewayProvider, sessionProvider, 25)
        )

        // Values read straight from the app component are cast and checked with
        // Preconditions.checkNotNullFromComponent, which throws NullPointerException when the
        // component returns null.
        val log = appComponent.connectionLogProvider.get() as ObdStatsTracker
        Preconditions.checkNotNullFromComponent(log)
        connectionLog = log
        // Instantiated for the scoped singleton only; the value itself is not kept.
        gatewayProvider.get()
        socketManager = socketManagerProvider.get() as SocketManager
        connectionPolicy = connectionPolicyProvider.get()
        connectionController = connectionControllerProvider.get()
        val monitor = appComponent.connectionEventReporterProvider.get() as ConnectionEventReporter
        Preconditions.checkNotNullFromComponent(monitor)
        connectionMonitoringInteractor = monitor
        val telemetry = appComponent.connectionTelemetryProvider.get() as ConnectionTelemetry
        Preconditions.checkNotNullFromComponent(telemetry)
        connectionTelemetryInteractor = telemetry
        val history = appComponent.historyInteractor()
        Preconditions.checkNotNullFromComponent(history)
        historyInteractor = history
        // Instantiated for the scoped singleton only; the value itself is not kept.
        sessionProvider.get()
        notificationInteractor = notificationProvider.get() as ConnectionNotifier
        val analytics = appComponent.analyticsInteractor()
        Preconditions.checkNotNullFromComponent(analytics)
        analyticsInteractor = analytics
        protocolConnector = protocolConnectorProvider.get() as ProtocolConnector
        val featureToggles = appComponent.remoteConfigValues()
        Preconditions.checkNotNullFromComponent(featureToggles)
        featureToggleInteractor = featureToggles
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        // Any bindService call receives no binder, so clients cannot call methods through binding.
        return null
    }

    /**
     * Executes the command and, when a [protocolHandler] is set, lets it parse the raw
     * response.
     *
     * AT commands (e.g. ATZ, ATRV) and responses without a handler are returned as [RawResponse].
     */
    suspend fun sendCommand(command: RequestInfo): Response {
        // On any failure this throws ConnectionTimeout, so no parsing happens and the exception
        // goes to the caller.
        val response = executeWithTimeout(command)

        // Read once into a local so the null check and the call use the same handler even if the
        // public property changes in between.
        val handler = protocolHandler
        // The prefix check is case-sensitive. With a handler set, "ATZ" returns a RawResponse and
        // "010C" is parsed, while "atz" would also be parsed.
        if (handler != null && !command.query.startsWith("AT")) {
            return handler.parseResponse(command, response)
        }
        return RawResponse(response)
    }

    /**
     * Executes an OBD request on the [Dispatchers.IO] dispatcher and converts errors
     * into a [ConnectionTimeout] that tells whether the request timed out.
     *
     * Special handling exists for Wi‑Fi “stream closed” situations when Wi‑Fi loss
     * detection is enabled via [featureToggleInteractor].
     */
    suspend fun executeWithTimeout(request: RequestInfo): String {
        // Taken before switching dispatchers; it is passed to execute and serves as the start time
        // for the elapsed value.
        val now = System.currentTimeMillis()
        return try {
            // Moves the socket call onto the IO dispatcher whatever dispatcher the caller uses,
            // and suspends until it returns.
            withContext(Dispatchers.IO) {
                socketManager.execute(request, now)
            }
        } catch (e: Exception) {
            // Only CommandTimeoutException counts as a timeout; every other exception is logged as
            // ERROR with timedOut false.
            val timedOut = e is CommandTimeoutException
            val exceptionType = if (timedOut) ConnectionTimeoutType.TIMEOUT else ConnectionTimeoutType.ERROR
            // Example: a request started at 1000 ms that fails at 1250 ms is recorded with 250 ms
            // elapsed and a null response.
            val elapsed = System.currentTimeMillis() - now
            getConnectionLog().recordEvent(request.query, null, exceptionType, now, elapsed)

            // With the flag on and a StreamClosedException from a Wi-Fi device, the failure is
            // handled here before the rethrow. The connection state is then NOT_CONNECTED, so if
            // the rethrown exception reaches handleConnectionFailure, that second call skips
            // reporting and only resets and stops again.
            if (featureToggleInteractor.getBoolean(Capability.WIFI_CONNECTION_LOSS_DETECTION)) {
                if (e is StreamClosedException && e.deviceType == DeviceType.WIFI) {
                    handleConnectionFailure(ConnectionFailure(ConnectionFailureReason.WIFI_CONNECTION_LOST))
                }
            }
            // Every failure reaches the caller as ConnectionTimeout. handleConnectionFailure maps
            // timedOut true to OBD_NOT_RESPONDING and false to OBD_UNKNOWN.
            throw ConnectionTimeout(request, timedOut = timedOut)
        }
    }

    /**
     * Shuts down the service:
     * - closes the current history session,
     * - resets the connection state,
     * - removes the foreground notification,
     * - closes the socket and cancels the job.
     */
    override fun onDestroy() {
        val serviceJob = job
        val interactor = historyInteractor
        val history = interactor.history
        val sessionId = history.sessionId
        // The session close runs on the history's own scope, not on this service's scope, so the
        // job cancel below does not cut it off. The id is cleared right away so the session is not
        // closed twice.
        if (sessionId != null) {
            history.scope.launch { history.closeSession(sessionId) }
            history.sessionId = null
        }
        // Stops watching the Bluetooth link.
        connectionPolicy.close()

        // Resets the state before the job is cancelled, so a connect coroutine that ends in
        // handleConnectionFailure during cancellation finds NOT_CONNECTED and skips reporting.
        getConnectionController().setConnectionState(ConnectionStatus.NOT_CONNECTED)
        getConnectionController().setService(null)
        val notifications = notificationInteractor
        // Clears the notifier's subscriptions so nothing updates the notification once it is
        // cancelled.
        notifications.disposables.clear()
        // Id 1 is the id passed to startForeground.
        notifications.notificationManager.notificationManager.cancel(null, 1)
        // Passing true also removes the foreground notification.
        stopForeground(true)

        // The inner finally sets the connection to null even when close throws. The outer catch
        // only logs the error, and the outer finally cancels the job in every case.
        try {
            val manager = socketManager
            try {
                manager.connection?.close()
            } finally {
                manager.connection = null
            }
        } catch (e: Exception) {
            AppLogger.log("Error when closing socket ${e.message}")
        } finally {
            serviceJob.cancel(null)
        }

        // Cleared after the socket and job are handled, just before the framework's onDestroy.
        resourceCleaner.clear()
        super.onDestroy()
    }

    /**
     * Entry point when the service is started.
     *
     * It transitions state to [ConnectionStatus.CONNECTING], displays a foreground
     * notification and starts connecting in the service scope.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.log("onStartCommand $this")

        // Set before the coroutine starts so any failure during connect passes the NOT_CONNECTED
        // guard in handleConnectionFailure and is reported.
        getConnectionController().setConnectionState(ConnectionStatus.CONNECTING)

        // From API 29 the notification goes through ForegroundHelper. Below that, startForeground
        // uses id 1, the same id onDestroy cancels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundHelper.startForeground(this, notificationInteractor.createConnectingNotification())
        } else {
            startForeground(1, notificationInteractor.createConnectingNotification())
        }

        // Runs on the IO scope; cancelling job in onDestroy interrupts it at its next suspension
        // point.
        scope.launch {
            try {
                // Each attempt is a telemetry session and a history session of its own.
                connectionTelemetryInteractor.reportStarted(connectionMonitoringInteractor.deviceInfo.deviceType)
                historyInteractor.openSession()
                // Receives the service itself. If connect throws, control jumps to the catch and
                // onConnectionSucceeded is skipped.
                protocolConnector.connect(this@ConnectionService)
                onConnectionSucceeded(this@ConnectionService)
            } catch (e: Exception) {
                // Catches every Exception, including a CancellationException raised when onDestroy
                // cancels the job. By then the state is NOT_CONNECTED, so only the reset and
                // stopSelf run.
                handleConnectionFailure(e)
            }
        }

        // START_STICKY lets the system recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY
    }

    /**
     * Takes an exception thrown during connect/scan and, while still connected or connecting:
     *
     * - reports it to connection monitoring, analytics and the connection log,
     * - maps it to a [ConnectionErrorType] for telemetry.
     *
     * Afterwards the state is reset and the service stops.
     */
    fun handleConnectionFailure(e: Exception) {
        // Reporting happens only while connecting or connected. The reset and stopSelf at the end
        // run in every case, including repeated calls.
        if (getConnectionController().getConnectionState() != ConnectionStatus.NOT_CONNECTED) {
            when (e) {
                is ConnectionFailure -> {
                    val monitor = getConnectionMonitoringInteractor()
                    // Only WIFI_CONNECTION_LOST is reported as Wi-Fi; every other reason is
                    // reported as Bluetooth.
                    val type = if (e.reason == ConnectionFailureReason.WIFI_CONNECTION_LOST) {
                        DeviceType.WIFI
                    } else {
                        DeviceType.BLUETOOTH
                    }
                    // Duration is 0 when never connected. Example: connectedAt 10000 and now 70000
                    // give 60000 ms.
                    val duration = if (monitor.connectedAt > 0L) System.currentTimeMillis() - monitor.connectedAt else 0L
                    val sessionId = monitor.sessionId.toString()
                    val versionName = monitor.versionName
                    val versionCode = monitor.versionCode
                    val deviceTypeName = ConnectionEventReporter.deviceTypeName(type)
                    val connected = monitor.connected
                    val protocolId = monitor.protocolId
                    monitor.report(
                        DisconnectionEvent(sessionId, versionName, versionCode, deviceTypeName, connected, duration, protocolId)
                    )
                    getAnalyticsInteractor().firebaseAnalytics.logEvent("connection_lost", null)
                }
                is ConnectionTimeout -> {
                    val monitor = getConnectionMonitoringInteractor()
                    val timedOut = e.timedOut
                    val query = e.request.query
                    // Passes a null response because no reply was received; the analytics bundle
                    // carries the timeout flag as the string "true" or "false".
                    monitor.onFailedObdQuery(query, null, timedOut)
                    val analytics = getAnalyticsInteractor()
                    val bundle = bundleOf("query" to query, "timeout" to timedOut.toString())
                    analytics.firebaseAnalytics.logEvent("connection_failed_obd", bundle)
                    getConnectionLog().persistFailure(query, null, timedOut)
                }
                is ResponseException -> {
                    val monitor = getConnectionMonitoringInteractor()
                    val response = e.response
                    val query = e.request.query
                    // The response's string form is used for monitoring, analytics and the
                    // persisted log, and the timeout flag is false.
                    monitor.onFailedObdQuery(query, response.toString(), false)
                    val analytics = getAnalyticsInteractor()
                    val bundle = bundleOf(
                        "query" to query,
                        "response" to response.toString(),
                        "timeout" to "false"
                    )
                    analytics.firebaseAnalytics.logEvent("connection_failed_obd", bundle)
                    getConnectionLog().persistFailure(query, response.toString(), false)
                }
                else -> {
                    val monitor = getConnectionMonitoringInteractor()
                    // Falls back to the class name when the message is null, while the analytics
                    // bundle below still carries the raw message, which may be null.
                    val failureMessage = e.message ?: e.javaClass.name
                    val preferences = monitor.stats.preferences
                    // Increments the stored failure count, for example from 3 to 4, starting at 0
                    // when the key is absent.
                    preferences.edit()
                        .putInt("failed_connections_count", preferences.getInt("failed_connections_count", 0) + 1)
                        .apply()
                    val sessionId = monitor.sessionId.toString()
                    val versionName = monitor.versionName
                    val versionCode = monitor.versionCode
                    val deviceTypeName = monitor.currentDeviceTypeName()
                    // Measured from the start of the connect attempt, not from a successful
                    // connection.
                    val duration = System.currentTimeMillis() - monitor.connectStartedAt
                    val protocolId = monitor.protocolId
                    monitor.report(
                        FailedConnectionIoEvent(protocolId, versionCode, duration, sessionId, versionName, deviceTypeName, failureMessage)
                    )
                    val analytics = getAnalyticsInteractor()
                    val bundle = bundleOf("message" to e.message)
                    analytics.firebaseAnalytics.logEvent("connection_failed_io", bundle)
                    val log = getConnectionLog()
                    // Stored as the formatted current time followed by ":message=" and the
                    // exception message, replacing the previous entry.
                    val entry = "${log.dateFormat.format(System.currentTimeMillis())}:message=${e.message}"
                    log.prefs.edit().putString("last_io_failure", entry).apply()
                }
            }

            val telemetry = connectionTelemetryInteractor
            AppLogger.error(e)
            val reason = when (e) {
                is ConnectionFailure -> when (e.reason.ordinal) {
                    0 -> ConnectionErrorType.BLUETOOTH_DEVICE_CONNECTION_LOST
                    1 -> ConnectionErrorType.BLUETOOTH_TURNED_OFF_CONNECTION_LOST
                    2 -> ConnectionErrorType.WIFI_CONNECTION_LOST
                    else -> throw NoWhenBranchMatchedException()
                }
                is ConnectionTimeout -> if (e.timedOut) {
                    ConnectionErrorType.OBD_NOT_RESPONDING
                } else {
                    ConnectionErrorType.OBD_UNKNOWN
                }
                is ResponseException -> {
                    val response = e.response
                    when {
                        // Checked in order: a response containing both "NO DATA" and "STOPPED"
                        // yields OBD_NO_DATA, and an empty one never reaches the text checks.
                        response.isEmpty() -> ConnectionErrorType.OBD_EMPTY_RESPONSE
                        response.toString().contains("NO DATA") -> ConnectionErrorType.OBD_NO_DATA
                        response.toString().contains("STOPPED") -> ConnectionErrorType.OBD_STOPPED
                        response.toString().contains("UNABLE TO CONNECT") -> ConnectionErrorType.OBD_UNABLE_TO_CONNECT
                        else -> ConnectionErrorType.OBD_INVALID_RESPONSE
                    }
                }
                is BluetoothConnectionException -> ConnectionErrorType.CONNECTION_FAILED_BLUETOOTH
                is WifiConnectionException -> ConnectionErrorType.CONNECTION_FAILED_WIFI
                else -> ConnectionErrorType.UNKNOWN
            }
            // Failure details go to the telemetry backend only when a telemetry session exists,
            // while the failure event below is emitted either way.
            val sessionId = telemetry.sessionId
            if (sessionId != null) {
                telemetry.scope.launch { telemetry.reportFailure(sessionId, reason, e) }
            }
            telemetry.failureEvents.tryEmit(ConnectionFailureEvent(reason))
        }

        // stopSelf leads to onDestroy, which repeats the reset and closes the socket and
        // notification.
        getConnectionController().setConnectionState(ConnectionStatus.NOT_CONNECTED)
        getConnectionController().setService(null)
        AppLogger.log("Connection Failed ${e.message}")
        stopSelf()
    }

    /** Returns the controller-level connection state manager for this service. */
    fun getConnectionController() = connectionController

    /** Returns the log of failed queries and I/O failures. */
    fun getConnectionLog(): ObdStatsTracker = connectionLog

    /** Returns the interactor that records connection, disconnection and failure events. */
    fun getConnectionMonitoringInteractor(): ConnectionEventReporter = connectionMonitoringInteractor

    /**
     * Analytics facade wrapping FirebaseAnalytics and simple preference counters,
     * used here to track connection outcomes and errors.
     */
    fun getAnalyticsInteractor(): AnalyticsInteractor = analyticsInteractor

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Called when the connection is considered successful.
         *
         * Sequence:
         * - register the service with the controller and mark it connected,
         * - report the connection to telemetry,
         * - update the success counters and send the success events.
         */
        fun onConnectionSucceeded(service: ConnectionService) {
            // The service is registered before the state becomes CONNECTED, so anything reacting
            // to CONNECTED can already reach it.
            service.getConnectionController().setService(service)
            service.getConnectionController().setConnectionState(ConnectionStatus.CONNECTED)
            val telemetry = service.connectionTelemetryInteractor
            val telemetrySessionId = telemetry.sessionId
            if (telemetrySessionId != null) {
                // Reported on the telemetry's own scope only when reportStarted left a session id.
                telemetry.scope.launch { telemetry.reportConnected(telemetrySessionId) }
            }

            val monitor = service.getConnectionMonitoringInteractor()
            val stats = monitor.stats
            // Increments the success count, for example from 4 to 5, starting at 0 when the key is
            // absent.
            stats.preferences.edit()
                .putInt("successful_connections_count", stats.preferences.getInt("successful_connections_count", 0) + 1)
                .apply()
            // These values are later read by handleConnectionFailure to compute the disconnection
            // duration.
            monitor.connected = true
            monitor.connectedAt = System.currentTimeMillis()
            val vehicleInfo = monitor.vehicleInfo
            // When the current vehicle info is not a DtcSummary, ecus is null, protocolId becomes
            // 0 and identifiers is null.
            val ecus = (vehicleInfo.current() as? DtcSummary)?.ecus as List<ObdRequestConfig>?
            monitor.protocolId = ecus?.firstOrNull()?.protocol?.id ?: 0
            val sessionId = monitor.sessionId.toString()
            val versionName = monitor.versionName
            val versionCode = monitor.versionCode
            val deviceTypeName = monitor.currentDeviceTypeName()
            val protocolId = monitor.protocolId
            // Time from the start of the attempt to the moment connectedAt was set above.
            val duration = monitor.connectedAt - monitor.connectStartedAt
            // The ECUs' supported PIDs, duplicates removed, joined with commas: [12, 12, 13] gives
            // "12,13". It is null when there is no current vehicle.
            val identifiers = ecus?.flatMap { it.liveDataPids as Set<Int> }?.distinct()?.joinToString(",")
            monitor.report(
                SuccessfulConnectionEvent(protocolId, versionCode, duration, sessionId, versionName, deviceTypeName, identifiers)
            )

            val analytics = service.getAnalyticsInteractor()
            val firebaseAnalytics = analytics.firebaseAnalytics
            val counters = analytics.counters
            // Example: a stored 9 is written as 10. apply updates the in-memory preferences at
            // once, so the read below returns 10 for the range property.
            val total = counters.preferences.getInt("total_connections_count", 0) + 1
            counters.preferences.edit().putInt("total_connections_count", total).apply()
            firebaseAnalytics.setUserProperty(
                "connections_range",
                AnalyticsInteractor.connectionsRange(counters.preferences.getInt("total_connections_count", 0))
            )
            // Logged after the counters and the user property are updated.
            firebaseAnalytics.logEvent("connection_success", null)
        }
    }
}

/*
 * Runs the link to an OBD adapter, over Bluetooth RFCOMM or a Wi-Fi TCP socket, as a foreground
 * Android service. onStartCommand opens the socket on a connect thread and then starts two
 * workers. The writer thread sends queued commands and reads each reply up to the '>' prompt. The
 * response thread logs, checks and parses those replies. The listener callbacks onEcuListReceived,
 * onCommandResult and onConnectionLost mark the link connected, switch to loggingProtocol or tear
 * the link down. A static state field is shared by all threads and gates their loops, and a
 * sentinel command put on both queues ends them.
 */
package com.daltafen.piston.model;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.daltafen.connectionmonitor.ConnectionMonitor;
import com.daltafen.connectionmonitor.data.DeviceType;
import com.daltafen.piston.App;
import com.daltafen.piston.R;
import com.daltafen.piston.model.command.CommandSink;
import com.daltafen.piston.model.command.ObdCommand;
import com.daltafen.piston.model.ecu.Ecu;
import com.daltafen.piston.model.errors.ExceptionLogger;
import com.daltafen.piston.model.faults.FaultsManager;
import com.daltafen.piston.model.faults.SensorCache;
import com.daltafen.piston.model.parser.InvalidDataException;
import com.daltafen.piston.model.pids.ConnectionSession;
import com.daltafen.piston.model.pids.PidCache;
import com.daltafen.piston.model.protocol.DefaultProtocol;
import com.daltafen.piston.model.protocol.LoggingProtocol;
import com.daltafen.piston.model.protocol.NotAvailableCommand;
import com.daltafen.piston.model.protocol.Protocol;
import com.daltafen.piston.model.protocol.event.ConnectionStartEvent;
import com.daltafen.piston.model.protocol.event.EcuListUpdateEvent;
import com.daltafen.piston.model.status.LiveDataSession;
import com.daltafen.piston.model.status.StatusCache;
import com.daltafen.piston.model.traffic.TrafficLogger;
import com.daltafen.piston.notification.NotificationFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ModelService extends Service implements CommandSink, LoggingProtocol.ProtocolListener {
    /**
     * Serial Port Profile UUID, the service record that both RFCOMM socket factories in the
     * connect thread are asked for.
     */
    private static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    // Sentinel put on both queues to stop the worker threads
    private static final ObdCommand poisonMessage = new ObdCommand(0L) {
        @Override
        public String getCommand() {
            // Returns a null command string; the sentinel is never written, because the writer
            // compares against it before sending anything.
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public void parse() {
        }
    };
    /**
     * Static, so every instance and thread sees one value: 0 disconnected, 1 connecting, 2
     * connected, matching isDisconnected, isConnecting and isConnected. Only the constructor and
     * setConnectionState assign it.
     */
    private static int state;
    /**
     * Static display name, either the Bluetooth device name or "ip:port"; onDestroy clears it.
     */
    private static String connectionName;
    protected Protocol protocol;
    protected LoggingProtocol loggingProtocol;
    protected DefaultProtocol defaultProtocol;
    protected ExceptionLogger exceptionLogger;
    protected TrafficLogger trafficLogger;
    protected PidCache pidCache;
    protected StatusCache statusCache;
    protected SensorCache sensorCache;
    protected d.b.b.b eventBus;
    protected FaultsManager dtcSession;
    protected LiveDataSession liveDataSession;
    protected ConnectionSession connectionSession;
    protected ResponseSink messageSink;
    ConnectionMonitor connectionMonitor;
    NotificationFactory notificationFactory;
    private final IBinder binder = new LocalBinder();
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Acts only for the device this service connected to, and only after a socket exists;
            // a drop of any other device is ignored.
            if ("android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (socketConnection != null && device != null && device.equals(bluetoothDevice)) {
                    connectionMonitor.reportDisconnected();
                    setConnectionState(0, 3);
                    stopSelf();
                }
            } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                // This local shadows the static connection state; it holds the adapter state and
                // is 0 when the extra is missing.
                int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
                // The connection is dropped as soon as the adapter starts turning off.
                if ((state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) && socketConnection != null) {
                    connectionMonitor.reportDisconnected();
                    setConnectionState(0, 3);
                    stopSelf();
                }
            }

        }
    };
    /**
     * Commands waiting to be written, filled by enqueueCommand and drained in arrival order by the
     * writer thread.
     */
    private final BlockingQueue<ObdCommand> commandQueue;
    /**
     * Commands already sent, each carrying a raw response or a timeout, drained by the response
     * thread.
     */
    private final BlockingQueue<ObdCommand> responseQueue;
    protected ServiceComponent component;
    /**
     * Set by the connect thread once a socket is open; it is also the lock that keeps writes,
     * reads and close from overlapping.
     */
    private StreamConnection socketConnection;
    private BluetoothDevice bluetoothDevice;
    private ConnectionState connectionState;
    /**
     * 0 is Bluetooth, 1 is Wi-Fi; any other value makes getDeviceType return UNKNOWN and fails the
     * start.
     */
    private int connectionType;
    private Thread writerThread;
    private Thread responseThread;
    /**
     * Holds the command that was last passed to onCommandResult, so that onConnectionLost can
     * report it.
     */
    private String lastCommand;
    private String lastResponse;
    private Boolean lastRetried;
    /**
     * Read from preferences on each start; when true, it adds a 100 ms pause after writing and
     * another after reading.
     */
    private boolean slowEcu;
    private List<Ecu> ecuList;

    public ModelService() {
        state = 0;
        this.commandQueue = new LinkedBlockingQueue();
        this.responseQueue = new LinkedBlockingQueue();
    }

    /**
     * Interrupting the writer makes a blocked take or sleep throw, which ends its loop. The socket
     * is closed under its own lock, so the close cannot land in the middle of a write or a read.
     */
    private void closeConnection() {
        try {
            if (this.writerThread != null) {
                this.writerThread.interrupt();
            }
        } catch (Exception ignored) {
        }

        try {
            if (this.socketConnection != null) {
                synchronized (this.socketConnection) {
                    this.socketConnection.close();
                }
            }
        } catch (IOException ignored) {
        }

    }

    public static String getConnectionName() {
        return connectionName;
    }

    private DeviceType getDeviceType() {
        int deviceType = this.connectionType;
        // Example: connectionType 1 gives WIFI, and 7 gives UNKNOWN.
        return deviceType == 0 ? DeviceType.BLUETOOTH : (deviceType == 1 ? DeviceType.WIFI : DeviceType.UNKNOWN);
    }

    private int getObdProtocol() {
        // Falls back to the resource default when the preference has never been saved; the two
        // boolean lookups below work the same way.
        int defaultProtocolValue = this.getResources().getInteger(R.integer.default_obd_protocol);
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_key_obd_protocol", defaultProtocolValue);
    }

    public static boolean isConnected() {
        return state == 2;
    }

    public static boolean isConnecting() {
        return state == 1;
    }

    public static boolean isDisconnected() {
        return state == 0;
    }

    private boolean isInsecureConnection() {
        boolean defaultInsecureConnectionValue = this.getResources().getBoolean(R.bool.default_insecure_connection);
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_key_insecure_connection", defaultInsecureConnectionValue);
    }

    private boolean isSlowEcu() {
        boolean defaultSlowEcuValue = this.getResources().getBoolean(R.bool.default_slow_ecu);
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_key_slow_ecu", defaultSlowEcuValue);
    }

    private void publishEcuList() {
        // Substitutes an empty list before any ECU list has arrived, so the event never carries
        // null.
        this.eventBus.a(new EcuListUpdateEvent(this.ecuList == null ? Collections.emptyList() : this.ecuList));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.connectionState = ConnectionState.CONNECTING;
        // Must come before the eventBus call, because nothing else in this class assigns eventBus
        // or the other injected fields.
        this.getComponent().inject(this);
        this.eventBus.b(this);
    }

    @Override
    public void onDestroy() {
        this.notificationFactory.release();
        // The sentinel on both queues wakes each worker blocked in take; each worker exits when it
        // takes the sentinel or finds it still queued.
        this.commandQueue.add(poisonMessage);
        this.responseQueue.add(poisonMessage);
        this.protocol.stop();
        this.pidCache.stop();
        this.sensorCache.stop();
        this.statusCache.stop();
        connectionName = null;
        // The receiver is registered only for Bluetooth starts, so only those starts unregister
        // it.
        if (this.connectionType == 0) {
            this.unregisterReceiver(this.connectionReceiver);
        }

        this.resetPids();
        // Error code 0 leaves the error type null, marking a normal shutdown.
        this.setConnectionState(0, 0);
        this.eventBus.c(this);
        this.closeConnection();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while connecting or connected returns START_STICKY (1) and does not reconnect.
        if (state != 0) {
            return 1;
        } else {
            this.publishEcuList();
            this.slowEcu = this.isSlowEcu();
            // When the extra is missing the type is 0, a Bluetooth connection.
            this.connectionType = intent.getIntExtra("com.daltafen.piston.model.connection_type", 0);
            final BluetoothDevice connectionName1 = (BluetoothDevice) intent.getParcelableExtra("com.daltafen.piston.model.bluetooth_device");
            final String ipAddress = intent.getStringExtra("com.daltafen.piston.model.ip_address");
            final String portNumber = intent.getStringExtra("com.daltafen.piston.model.port_number");
            String deviceName = null;
            if (this.connectionType == 0) {
                IntentFilter name = new IntentFilter();
                name.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
                name.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                this.registerReceiver(this.connectionReceiver, name);
                // For Bluetooth, the device name becomes connectionName, while the device address
                // is what ConnectionStartEvent receives.
                connectionName = connectionName1.getName();
                deviceName = connectionName1.getAddress();
                this.bluetoothDevice = connectionName1;
            }

            if (this.connectionType == 1) {
                // Wi-Fi uses the same "ip:port" text for both.
                deviceName = ipAddress + ":" + portNumber;
                connectionName = deviceName;
            }

            this.setConnectionState(1, 0);
            this.eventBus.a(new ConnectionStartEvent(deviceName, this.connectionType));
            this.loggingProtocol.setDeviceName(connectionName);
            // Each start begins with defaultProtocol; onCommandResult may later replace it with
            // loggingProtocol.
            this.protocol = this.defaultProtocol;
            this.protocol.setDeviceName(connectionName);
            // Clears what onConnectionLost reports, so a failure before any command result reports
            // nulls.
            this.lastCommand = null;
            this.lastResponse = null;
            this.lastRetried = Boolean.valueOf(false);
            this.connectionSession.reset();
            this.dtcSession.reset();
            this.liveDataSession.reset();
            this.startForegroundNotification(connectionName);
            // Each worker counts down once as soon as it starts running. The connect thread waits
            // up to 4 s for both before calling protocol.start.
            final CountDownLatch latch = new CountDownLatch(2);
            this.writerThread = new Thread() {
                @Override
                public void run() {
                    latch.countDown();
                    // Extra read time added to every command's own timeout. It grows by 50 ms
                    // after each STOPPED reply or timeout and stops at 500 ms. Example: after
                    // three timeouts, a 200 ms command waits 350 ms.
                    long responseTimeout = 0L;

                    while (state == 1 || state == 2) {
                        ObdCommand command;
                        try {
                            command = (ObdCommand) commandQueue.take();
                            // If the sentinel was taken or is still queued, the body is skipped
                            // and the return below ends the thread.
                            if (!command.equals(poisonMessage) && !commandQueue.contains(poisonMessage)) {
                                // A command that declines to be sent is dropped and never reaches
                                // the response queue.
                                if (!command.shouldSend()) {
                                    continue;
                                }

                                // Once the state is 0, nothing is written or read, but the command
                                // still goes on to the response queue, with no response set.
                                if (state != 0) {
                                    synchronized (socketConnection) {
                                        socketConnection.getOutputStream().write(command.getCommand().getBytes(Charset.forName("UTF-8")));
                                    }
                                }

                                if (slowEcu) {
                                    Thread.sleep(100L);
                                }

                                String rawData;
                                try {
                                    if (state != 0) {
                                        synchronized (socketConnection) {
                                            // The sent time is stamped just before the read
                                            // begins, under the same lock.
                                            command.setSentTime(System.currentTimeMillis());
                                            rawData = readResponse(socketConnection.getInputStream(), command.getTimeout() + responseTimeout);
                                        }

                                        // A STOPPED reply adds a 500 ms back-off and lengthens
                                        // later waits.
                                        if (rawData.contains("STOPPED")) {
                                            if (responseTimeout < 500L) {
                                                responseTimeout += 50L;
                                            }

                                            Thread.sleep(500L);
                                        } else if (slowEcu) {
                                            Thread.sleep(100L);
                                        }

                                        command.setRawResponse(rawData);
                                    }
                                } catch (ReadTimeoutException timeoutException) {
                                    // A timeout is not fatal: the partial text becomes the raw
                                    // response, and the command still goes on to the response
                                    // queue.
                                    command.setTimedOut(true);
                                    command.setRawResponse(timeoutException.getResponse());
                                    if (responseTimeout < 500L) {
                                        responseTimeout += 50L;
                                    }
                                }

                                ModelService.this.responseQueue.put(command);
                                continue;
                            }
                        } catch (InterruptedException interruptedException) {
                            // A failure is reported to connectionMonitor only while still
                            // connecting. Either way, a live state drops to 0 with error 3
                            // (connection lost) and the service stops.
                            if (state == 1) {
                                connectionMonitor.reportConnectionFailure(getDeviceType(), "connection_lost_interrupted_exception");
                            }

                            if (state != 0) {
                                setConnectionState(0, 3);
                            }

                            stopSelf();
                        } catch (IOException ioException) {
                            if (state == 1) {
                                connectionMonitor.reportConnectionFailure(getDeviceType(), "connection_lost_io_exception");
                            }

                            if (state != 0) {
                                setConnectionState(0, 3);
                            }

                            stopSelf();
                        }

                        // Reached after the sentinel or after an exception has been handled; the
                        // loop itself also ends once the state leaves 1 and 2.
                        return;
                    }

                }
            };
            this.responseThread = new Thread() {
                @Override
                public void run() {
                    latch.countDown();

                    while (state == 1 || state == 2) {
                        try {
                            ObdCommand command = (ObdCommand) responseQueue.take();
                            // As in the writer, a queued sentinel ends the thread even when real
                            // commands are still ahead of it.
                            if (command.equals(poisonMessage) || responseQueue.contains(poisonMessage)) {
                                return;
                            }

                            exceptionLogger.logCommand(command);
                            trafficLogger.log(command);
                            // A valid response is parsed, and a parse failure ends in
                            // notifyFailure. An invalid response also ends in notifyFailure, after
                            // messageSink is told whether the link was already connected.
                            if (command.isResponseValid()) {
                                messageSink.onValidResponse();

                                try {
                                    command.parse();
                                    command.notifySuccess();
                                } catch (InvalidDataException invalidDataException) {
                                    command.notifyFailure();
                                }
                            } else {
                                messageSink.onInvalidResponse(command.getRawResponse(), connectionState == ConnectionState.CONNECTED);
                                command.notifyFailure();
                            }
                        } catch (InterruptedException interruptedException) {
                            stopSelf();
                            return;
                        }
                    }

                }
            };
            Thread bluetoothThread = new Thread() {
                @Override
                public void run() {
                    // This preference picks insecure or secure RFCOMM for both the normal attempt
                    // and the fallback attempt.
                    boolean intentPropertyName = isInsecureConnection();
                    IOException failure = null;
                    BluetoothSocket tmpIn = null;

                    try {
                        try {
                            if (intentPropertyName) {
                                tmpIn = connectionName1.createInsecureRfcommSocketToServiceRecord(ModelService.sppUuid);
                            } else {
                                tmpIn = connectionName1.createRfcommSocketToServiceRecord(ModelService.sppUuid);
                            }

                            tmpIn.connect();
                            socketConnection = new StreamConnection(tmpIn);
                        } catch (IOException connectException) {
                            // Fall back to the hidden createRfcommSocket methods on channel 1
                            try {
                                // If no socket was created at all, the rethrow lands in the catch
                                // below and is recorded as the failure.
                                if (tmpIn == null) {
                                    throw connectException;
                                }

                                try {
                                    tmpIn.close();
                                } catch (IOException ignored) {
                                }

                                // Looks up createInsecureRfcommSocket(int) or
                                // createRfcommSocket(int) by reflection and opens channel 1. A
                                // missing method or an invocation error is not an IOException, so
                                // it ends in the outer catch as bluetooth_exception.
                                Class intentProperty = tmpIn.getRemoteDevice().getClass();
                                Class[] paramTypes = new Class[]{Integer.TYPE};
                                Method m = null;
                                if (intentPropertyName) {
                                    m = intentProperty.getMethod("createInsecureRfcommSocket", paramTypes);
                                } else {
                                    m = intentProperty.getMethod("createRfcommSocket", paramTypes);
                                }

                                Object[] params = new Object[]{Integer.valueOf(1)};
                                tmpIn = (BluetoothSocket) m.invoke(tmpIn.getRemoteDevice(), params);
                                tmpIn.connect();
                                socketConnection = new StreamConnection(tmpIn);
                            } catch (IOException fallbackException) {
                                failure = fallbackException;
                                try {
                                    if (tmpIn != null) {
                                        tmpIn.close();
                                    }
                                } catch (IOException ignored) {
                                }
                            }
                        }

                        // The workers start only after a socket is open, because both of them lock
                        // on socketConnection.
                        if (failure == null) {
                            try {
                                writerThread.start();
                                responseThread.start();

                                // If either worker has not started within 4 s, the attempt counts
                                // as a Bluetooth failure (error 1).
                                if (!latch.await(4000L, TimeUnit.MILLISECONDS)) {
                                    connectionMonitor.reportConnectionFailure(getDeviceType(), "bluetooth_timeout");
                                    setConnectionState(0, 1);
                                    synchronized (socketConnection) {
                                        socketConnection.close();
                                    }

                                    stopSelf();
                                    return;
                                }

                                protocol.start();
                                return;
                            } catch (IOException startException) {
                                failure = startException;
                            }
                        }
                    } catch (InterruptedException interruptedException) {
                        exceptionLogger.logException(interruptedException);
                        connectionMonitor.reportConnectionFailure(getDeviceType(), "bluetooth_interrupted_exception");
                        setConnectionState(0, 1);

                        try {
                            synchronized (socketConnection) {
                                socketConnection.close();
                            }
                        } catch (IOException ignored) {
                        }

                        stopSelf();
                        return;
                    } catch (Exception exception) {
                        exceptionLogger.logException(exception);
                        connectionMonitor.reportConnectionFailure(getDeviceType(), "bluetooth_exception");
                        setConnectionState(0, 1);
                        stopSelf();
                        return;
                    }

                    // Reached only with a recorded IOException: both socket attempts failed, or
                    // the close after the timeout threw.
                    exceptionLogger.logException(failure);
                    connectionMonitor.reportConnectionFailure(getDeviceType(), "bluetooth_io_exception");
                    setConnectionState(0, 1);
                    stopSelf();
                }
            };
            Thread wifiThread = new Thread() {
                @Override
                public void run() {
                    try {
                        // A port that is not a number throws NumberFormatException, which is
                        // reported as wifi_exception.
                        int port = Integer.parseInt(portNumber);
                        Socket socket;
                        socket = new Socket();
                        // The connect waits at most 10 s.
                        socket.connect(new InetSocketAddress(ipAddress, port), 10000);
                        socketConnection = new StreamConnection(socket);

                        writerThread.start();
                        responseThread.start();

                        if (latch.await(4000L, TimeUnit.MILLISECONDS)) {
                            protocol.start();
                        } else {
                            connectionMonitor.reportConnectionFailure(getDeviceType(), "wifi_timeout");
                            // Every Wi-Fi failure uses error 4.
                            setConnectionState(0, 4);
                            synchronized (socketConnection) {
                                socketConnection.close();
                            }

                            stopSelf();
                        }
                    } catch (IOException ioException) {
                        exceptionLogger.logException(ioException);
                        connectionMonitor.reportConnectionFailure(getDeviceType(), "wifi_io_exception");
                        setConnectionState(0, 4);
                        stopSelf();
                    } catch (InterruptedException interruptedException) {
                        exceptionLogger.logException(interruptedException);
                        connectionMonitor.reportConnectionFailure(getDeviceType(), "wifi_interrupted_exception");
                        setConnectionState(0, 4);

                        try {
                            synchronized (socketConnection) {
                                socketConnection.close();
                            }
                        } catch (IOException ignored) {
                        }

                        stopSelf();
                    } catch (Exception exception) {
                        exceptionLogger.logException(exception);
                        connectionMonitor.reportConnectionFailure(getDeviceType(), "wifi_exception");
                        setConnectionState(0, 4);
                        stopSelf();
                    }

                }
            };
            if (this.connectionType == 0) {
                bluetoothThread.start();
            } else if (this.connectionType == 1) {
                wifiThread.start();
            } else {
                // Any type other than 0 or 1 fails at once with error 5.
                this.connectionMonitor.reportConnectionFailure(this.getDeviceType(), "undefined_device");
                this.setConnectionState(0, 5);
                this.stopSelf();
            }

            // 3 is START_REDELIVER_INTENT, so a restarted service receives the same intent again.
            return 3;
        }
    }

    @d.b.b.g_2
    public ConnectionEvent produceConnectionStateUpdateEvent() {
        // Builds an event from the current connection state alone.
        return new ConnectionEvent(this.connectionState);
    }

    @d.b.b.g_2
    public EcuListUpdateEvent produceEcuListUpdateEvent() {
        // Like publishEcuList, substitutes an empty list while no ECU list has arrived.
        return new EcuListUpdateEvent(this.ecuList == null ? Collections.<Ecu>emptyList() : this.ecuList);
    }

    @Override
    public void enqueueCommand(ObdCommand command) {
        // The queue is unbounded, so the command is accepted at once and the writer sends it after
        // all earlier ones.
        this.commandQueue.add(command);
    }

    public String getProtocolName() {
        return this.protocol.getProtocolName();
    }

    public boolean hasPids() {
        return this.pidCache.hasPids();
    }

    public boolean hasStatusData() {
        return this.statusCache.hasData();
    }

    public void clearStatusData() {
        this.statusCache.clear();
    }

    public void clearPids() {
        this.pidCache.clear();
    }

    public void resetPids() {
        this.pidCache.reset();
    }

    public ServiceComponent getComponent() {
        // Built once, on the first call, and cached; the service module is given this instance.
        if (this.component == null) {
            ComponentFactory.ComponentBuilder builder = ComponentFactory.builder();
            builder.appComponent(((App) this.getApplication()).getAppComponent());
            builder.serviceModule(new ServiceModule(this));
            this.component = builder.build();
        }

        return this.component;
    }

    @Override
    public void onEcuListReceived(String protocol, List<Ecu> ecuList) {
        this.ecuList = ecuList;
        this.publishEcuList();
        Set pids = this.protocol.getSupportedPids();
        HashSet pidsArr = new HashSet(pids == null ? Collections.emptySet() : pids);
        pidsArr.removeAll(Arrays.asList(new Integer[]{Integer.valueOf(-1), Integer.valueOf(32), Integer.valueOf(64), Integer.valueOf(96), Integer.valueOf(128), Integer.valueOf(160), Integer.valueOf(192), Integer.valueOf(224), Integer.valueOf(256)}));
        pidsArr.size();
        // Every cache receives the current protocol's info before the state becomes 2 and the
        // connected event goes out.
        this.pidCache.setProtocolInfo(this.protocol.getProtocolInfo());
        this.pidCache.setSupportedPids(pids);
        this.sensorCache.setProtocolInfo(this.protocol.getProtocolInfo());
        this.statusCache.setProtocolInfo(this.protocol.getProtocolInfo());
        this.statusCache.setStatusInfo(this.protocol.getStatusInfo());
        this.connectionMonitor.reportConnected(this.getDeviceType());
        this.setConnectionState(2, 0);
        this.notificationFactory.showConnected(protocol);
    }

    @Override
    public void onCommandResult(ObdCommand command) {
        // A null command leaves both fields null and makes the error report null.
        this.lastCommand = command == null ? null : command.getCommand();
        this.lastResponse = command == null ? null : command.getRawResponse();
        if (command instanceof NotAvailableCommand) {
            // A not-available command reports this marker text in place of its raw response.
            this.lastResponse = "not_available";
        }

        // Example: protocol preference 6, command "0100\r" and response "NO DATA\r>" give "6 :
        // 0100\r : NO DATA\r>", with each carriage return turned into a literal backslash-r so the
        // report stays on one line.
        String result = command == null ? null : this.getObdProtocol() + " : " + command.getCommand() + " : " + command.getRawResponse();
        if (result != null) {
            result = result.replaceAll("\\r", "\\\\r");
        }

        this.loggingProtocol.setErrorReport(result);
        // From here on, the logging protocol replaces the default one for this connection and is
        // started with the error report.
        this.protocol = this.loggingProtocol;
        this.protocol.start();
    }

    @Override
    public void onConnectionLost() {
        if (this.lastCommand != null) {
            // Reports whatever onCommandResult last recorded, then clears it so a later loss does
            // not report it again.
            this.connectionMonitor.reportObdFailure(this.getDeviceType(), this.lastCommand, this.lastResponse, this.lastRetried.booleanValue());
        } else {
            this.connectionMonitor.reportObdFailure(this.getDeviceType(), null, null, this.lastRetried.booleanValue());
        }

        this.lastCommand = null;
        this.lastResponse = null;
        this.lastRetried = Boolean.valueOf(false);

        try {
            synchronized (this.socketConnection) {
                this.socketConnection.close();
            }
        } catch (IOException ignored) {
        }

        // Error 2 marks a loss at the OBD level.
        this.setConnectionState(0, 2);
        this.stopSelf();
    }

    // Reads until the '>' prompt arrives, polling every 10 ms until the timeout runs out
    private String readResponse(InputStream stream, long timeoutMs) throws ReadTimeoutException, IOException, InterruptedException {
        int t = 10;
        StringBuilder builder = new StringBuilder();
        // The number of 10 ms polls allowed for the whole read, not per chunk, and never reset
        // between chunks. Example: 250 ms gives 25 polls, and a timeout under 10 ms gives none.
        long overalTimeoutMsceouits = timeoutMs / (long) t;
        long retrials = 0L;

        while (!builder.toString().endsWith(">")) {
            int bytesAvailable;
            for (bytesAvailable = 0; (bytesAvailable = stream.available()) == 0 && retrials < overalTimeoutMsceouits; ++retrials) {
                Thread.sleep((long) t);
            }

            // Out of polls: if no '>' has arrived, the partial text is thrown. Otherwise, the text
            // up to and including the last '>' is returned and anything after it is dropped.
            if (retrials == overalTimeoutMsceouits) {
                if (!builder.toString().contains(">")) {
                    throw new ReadTimeoutException(builder.toString());
                }

                try {
                    return builder.substring(0, builder.lastIndexOf(">") + 1);
                } catch (Exception substringException) {
                    throw new ReadTimeoutException(builder.toString());
                }
            }

            byte[] arr = new byte[bytesAvailable];
            stream.read(arr);

            for (int i = 0; i < bytesAvailable; ++i) {
                char c = (char) arr[i];
                // Keeps only character codes 2 to 127. A byte with its high bit set casts to a
                // char above 65000 and is dropped, as are bytes 0 and 1.
                if (c > 1 && c < 128) {
                    builder.append(c);
                }
            }
        }

        // The loop ends as soon as the collected text ends with '>'.
        return builder.toString();
    }

    private void startForegroundNotification(String connectionName) {
        this.startForeground(this.notificationFactory.getNotificationId(), this.notificationFactory.createNotification(connectionName));
    }

    private void setConnectionState(int state, int error) {
        // Updates the static state and the enum, then sends the change both to eventBus.a and as a
        // broadcast whose extras carry the raw state and error codes. An error code of 0 leaves
        // the error type null.
        ModelService.state = state;
        switch (state) {
            case 0:
                this.connectionState = ConnectionState.DISCONNECTED;
                break;
            case 1:
                this.connectionState = ConnectionState.CONNECTING;
                break;
            case 2:
                this.connectionState = ConnectionState.CONNECTED;
        }

        Object errorType = null;
        switch (error) {
            case 1:
                errorType = ConnectionErrorType.BLUETOOTH;
                break;
            case 2:
                errorType = ConnectionErrorType.OBD;
                break;
            case 3:
                errorType = ConnectionErrorType.CONNECTION_LOST;
                break;
            case 4:
                errorType = ConnectionErrorType.WIFI;
                break;
            case 5:
                errorType = ConnectionErrorType.UNDEFINED_CONNECTION_TYPE;
        }

        this.eventBus.a(new ConnectionEvent(this.connectionState, (ConnectionErrorType) errorType));
        Intent connectionIntent = new Intent("com.daltafen.piston.CONNECTION_STATE_BROADCAST");
        connectionIntent.putExtra("ConnectionState", state);
        connectionIntent.putExtra("ConnectionError", error);
        this.sendBroadcast(connectionIntent);
    }

    public interface ServiceComponent {
        /**
         * Called once, from onCreate, with this service.
         */
        void inject(ModelService service);
    }

    public class LocalBinder extends Binder {
        /**
         * Local binding gives callers this service instance directly, so they call its methods in
         * the same process.
         */
        public ModelService getService() {
            return ModelService.this;
        }
    }
}

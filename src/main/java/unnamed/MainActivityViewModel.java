/*
 * Subscribes in its constructor to two streams from the connection manager, both moved to the main
 * thread. Connection states become the connect button's label, icon and enabled flag in viewState.
 * No-connection reasons become ActivityEvents on events. The constructor also launches a billing
 * job in the billing repository's scope. onCleared drops the two subscriptions; the billing job is
 * not one of them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltafen.piston.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * MainActivity's view model: the connect button's state, following the connection state, and the
 * one-off events the activity acts on, turned from the connection manager's reasons for not
 * connecting (a permission to ask, Bluetooth to enable, an adapter to choose, terms to accept).
 */
public final class MainActivityViewModel extends ViewModel {
    public final AppInfo appInfo;
    public final AuthTokenProvider authTokenProvider;
    public final Permissions bluetoothInteractor;
    public final ConnectionManager2 connectionService;
    /**
     * The same object as connectionService, since the constructor stores its one argument in both
     * fields.
     */
    public final ConnectionManager2 manager;
    public final ConnectionEventReporter tracker;
    public final StatusMonitor statusMonitor;
    public final ConfigStore configStore;
    public final AnalyticsInteractor trackerFactory;
    public final ContextConfig contextConfig;
    public final BillingRepository billingRepository;
    public final PreferenceStore preferenceStore;
    public final SchedulerProvider schedulers;
    /**
     * A PublishSubject, so an event reaches only observers subscribed when it is emitted; events
     * sent while the activity is not subscribed are not replayed.
     */
    public final PublishSubject<ActivityEvent> events = PublishSubject.create();
    /**
     * Written by showConnectionState on the main thread, as LiveData's setValue requires.
     */
    public final MutableLiveData<ConnectButtonState> viewState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MainActivityViewModel(AppInfo appInfo, AuthTokenProvider authTokenProvider, Permissions bluetoothInteractor,
                                 ConnectionManager2 connectionService, ConnectionEventReporter tracker, StatusMonitor statusMonitor,
                                 ConfigStore configStore, AnalyticsInteractor trackerFactory, ContextConfig contextConfig,
                                 BillingRepository billingRepository, PreferenceStore preferenceStore, SchedulerProvider schedulers) {
        this.appInfo = appInfo;
        this.authTokenProvider = authTokenProvider;
        this.bluetoothInteractor = bluetoothInteractor;
        this.connectionService = connectionService;
        this.manager = connectionService;
        this.tracker = tracker;
        this.statusMonitor = statusMonitor;
        this.configStore = configStore;
        this.trackerFactory = trackerFactory;
        this.contextConfig = contextConfig;
        this.billingRepository = billingRepository;
        this.preferenceStore = preferenceStore;
        this.schedulers = schedulers;
        // The flow is cast to an RxJava Observable so observeOn and subscribe can be used on it.
        Observable<ConnectionState> states = (Observable<ConnectionState>) connectionService.getConnectionStateFlow();
        // observeOn(main) comes before subscribe so showConnectionState, and its setValue calls,
        // run on the main thread.
        disposables.add(states.observeOn(SchedulerProvider.main()).subscribe(this::showConnectionState));
        // onNoConnection turns each reason from the manager's action updates into one event.
        disposables.add(connectionService.getActions().getUpdates().observeOn(SchedulerProvider.main()).subscribe(this::onNoConnection));
        // Billing connects at start, so the home and settings screens get the price and the stored tier.
        kotlinx.coroutines.BuildersKt.launch(billingRepository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new BillingEventJob(billingRepository, null, 2));
    }

    /**
     * NOT_CONNECTED offers connect, CONNECTING offers cancel, and every other state offers
     * disconnect; each state leaves the button enabled.
     */
    private void showConnectionState(ConnectionState state) {
        switch (state) {
            case NOT_CONNECTED:
                viewState.setValue(new ConnectButtonState(R.string.main_connect, R.drawable.ic_main_connect, true));
                break;
            case CONNECTING:
                viewState.setValue(new ConnectButtonState(R.string.main_cancel_connection, R.drawable.ic_main_cancel, true));
                break;
            default:
                viewState.setValue(new ConnectButtonState(R.string.main_disconnect, R.drawable.ic_main_disconnect, true));
                break;
        }
    }

    /**
     * Maps each reason to exactly one event. The three CONFIGURE_ reasons (interface type,
     * Bluetooth device, Wi-Fi device) all reach the default branch and become
     * DeviceNotConfiguredEvent.
     */
    private void onNoConnection(NoConnectionReason reason) {
        switch (reason) {
            case GRANT_BLUETOOTH_PERMISSION:
                events.onNext(SimpleEvent.REQUEST_BLUETOOTH_PERMISSION);
                break;
            case ENABLE_BLUETOOTH:
                events.onNext(EnableBluetoothEvent.INSTANCE);
                break;
            case ACCEPT_TERMS_AND_CONDITIONS:
                events.onNext(OpenDeepLinkEvent.INSTANCE);
                break;
            case GRANT_LOCAL_NETWORK_PERMISSION:
                events.onNext(SimpleEvent.REQUEST_LOCAL_NETWORK_PERMISSION);
                break;
            case GRANT_POST_NOTIFICATIONS_PERMISSION:
                events.onNext(SimpleEvent.REQUEST_NOTIFICATION_PERMISSION);
                break;
            default:
                events.onNext(DeviceNotConfiguredEvent.INSTANCE);
                break;
        }
    }

    @Override
    protected void onCleared() {
        // clear disposes both subscriptions and leaves the container usable, unlike dispose.
        disposables.clear();
    }
}

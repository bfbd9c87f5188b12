package unnamed;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import com.daltafen.piston.App;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The contact screen's state (topic and message as the user edits them) and what the send click
 * (ContactUsAction kind 1) reads to build the mail: the phone, the chosen protocol and secure
 * connection setting, the last failures, this session's OBD answers, the connection totals, the
 * app version and the tier. Actions for the activity go out through sendRequests.
 */
public final class ContactUsViewModel extends ViewModel {
    /** The topics in the order the subject labels follow. */
    public enum Topic { NO_TOPIC, CONNECTION_ISSUE, PREMIUM_UPGRADE_PROBLEM, FEATURE_REQUEST, OTHER }

    public static final class State {
        public final Topic topic;
        public final String message;

        public State(Topic topic, String message) {
            this.topic = topic;
            this.message = message;
        }
    }

    public final AppInfo appInfo;
    public final AnalyticsInteractor analytics;
    public final ObdStatsTracker obdStatsTracker;
    public final ConnectionEventReporter connectionEventReporter;
    public final ConfigStore configStore;
    public final VehicleRepository vehicleRepository;
    public final AppSettings protocolRepository;
    public final BillingRepository licenseRepository;
    public final DeviceRepository deviceInfo;
    public final AppVersion appVersion;
    public final MutableStateFlow<State> state = StateFlowKt.MutableStateFlow(new State(Topic.NO_TOPIC, ""));
    public final MutableSharedFlow<ContactAction> sendRequests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** This session's OBD requests answered OK and not OK when the screen opened. */
    public final int recentSuccessCount;
    public final int recentFailureCount;

    public ContactUsViewModel(AppInfo appInfo, Application application, ObdStatsTracker obdStatsTracker, ConnectionEventReporter connectionEventReporter,
            ConfigStore configStore, VehicleRepository vehicleRepository, AppSettings appSettings, BillingRepository billingRepository) {
        this.appInfo = appInfo;
        this.analytics = ((App) application).getAppComponent().analyticsInteractor();
        this.obdStatsTracker = obdStatsTracker;
        this.connectionEventReporter = connectionEventReporter;
        this.configStore = configStore;
        this.vehicleRepository = vehicleRepository;
        this.protocolRepository = appSettings;
        this.licenseRepository = billingRepository;
        this.deviceInfo = connectionEventReporter.deviceInfo;
        this.appVersion = new AppVersion(connectionEventReporter.versionName, connectionEventReporter.versionCode);
        this.recentSuccessCount = obdStatsTracker.count;
        this.recentFailureCount = obdStatsTracker.requestCount - obdStatsTracker.count;
    }

    public final State getState() {
        return state.getValue();
    }

    public final void onTopicSelected(Topic topic) {
        state.setValue(new State(topic, getState().message));
    }

    public final void onMessageChanged(String message) {
        state.setValue(new State(getState().topic, message));
    }

    public final void close() {
        sendRequests.tryEmit(CloseContactAction.INSTANCE);
    }

    /** The phone, e.g. "Google Pixel 7 (Android 14)". */
    public static String deviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }

    /** The analytics name of a topic, e.g. "connection_issue". */
    public static String topicName(Topic topic) {
        return topic.name().toLowerCase(java.util.Locale.ROOT);
    }
}

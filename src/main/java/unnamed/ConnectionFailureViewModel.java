package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The connection failure screen: "cancel" closes it, "try again" starts the reconnect and closes it.
 * Both clicks are logged for this screen.
 */
public final class ConnectionFailureViewModel extends ViewModel {
    public final AnalyticsInteractor analytics;
    /** ConnectionEvent.INSTANCE when the screen should close. */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** Runs reconnect once, when started. */
    public final Job retry;

    public ConnectionFailureViewModel(AnalyticsInteractor analytics, Function0 reconnect) {
        this.analytics = analytics;
        this.retry = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.LAZY, (scope, continuation) -> {
                    reconnect.invoke();
                    return Unit.INSTANCE;
                });
    }

    public final String screenName() {
        return "ConnectionFailure";
    }

    @Override
    protected void onCleared() {
        retry.cancel(null);
    }
}

/*
 * ViewModel that keeps its collaborators, exposes sample LiveData and a replaying shared flow, and
 * starts two coroutines in its viewModelScope while it is built. One runs a SuspendBlock over this
 * holder; the other applies SensorValuesBlock to each emission of the repository state. onCleared
 * cancels both jobs.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.daltafen.core.sensor.Sensor;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SensorStreamHolder extends ViewModel {
    public final AppSettings scope;
    public final O2SensorTracker repository;
    public final Sensor sensor;
    public final SensorSettings config;
    public final MultiHandler store;
    public final ResultHolder settings;
    public final MutableLiveData samples;
    public final MutableLiveData samplesView;
    public final MutableSharedFlow channel;
    public final SharedFlow flow;
    public List latestValues;
    public final Job collectJob;
    public final Job stateJob;

    public SensorStreamHolder(AppSettings scope, O2SensorTracker repository, Sensor sensor, SensorSettings config, MultiHandler store, ResultHolder settings) {
        this.scope = scope;
        this.repository = repository;
        this.sensor = sensor;
        this.config = config;
        this.store = store;
        this.settings = settings;
        this.samples = new MutableLiveData();
        // samplesView refers to the same MutableLiveData as samples, so a value set on one is seen
        // through the other.
        this.samplesView = this.samples;
        // Replay 1 keeps the latest value for new subscribers, and with DROP_OLDEST an emit never
        // suspends, because a full buffer drops its oldest entry.
        this.channel = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.flow = FlowKt.asSharedFlow(this.channel);
        // Starts as an empty list so it is non-null before any update.
        this.latestValues = CollectionsKt.emptyList();
        // The jobs are launched last, after every field they may reach through this has been
        // assigned.
        this.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendBlock(1, this, 0));
        this.stateJob = FlowKt.launchIn(FlowKt.onEach(repository.state, (Function2) new SensorValuesBlock(this, null, 0)), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final void onCleared() {
        this.stateJob.cancel(null);
        this.collectJob.cancel(null);
    }
}

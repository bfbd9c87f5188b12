package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ChannelEventViewModel extends ScopedViewModel implements Releasable {
    public final Job job;
    public final MutableStateHolder mutableEvents;
    public final MutableStateHolder events;
    public final MutableEventFlow eventFlow;
    public final SharedFlowWrapper sharedEvents;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;
    
    public final VehicleRepository repository;

    public ChannelEventViewModel(final VehicleRepository vehicleRepository, final BillingRepository billingRepository) {
        this.repository = vehicleRepository;
        final MutableStateHolder mMutableEvents = new MutableStateHolder();
        this.mutableEvents = mMutableEvents;
        this.events = mMutableEvents;
        this.eventFlow = SharedFlowFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.sharedEvents = new SharedFlowWrapper(this.eventFlow);
        this.dateFormat = new SimpleDateFormat("MMM d HH:mm", Locale.getDefault());
        this.timeFormat = new SimpleDateFormat("", Locale.getDefault());
        this.job = ComposeRuntime.launchIn(new CollectLambda(billingRepository.tierFlow, new CaseDispatchSuspendLambda(this, null, 8), 1), ViewModelScopes.of(this));
    }

    @Override
    public final void release() {
        this.eventFlow.tryEmit(NullHostScope.INSTANCE);
    }

    @Override
    public final void cancelCollection() {
        this.job.cancel(null);
    }
}

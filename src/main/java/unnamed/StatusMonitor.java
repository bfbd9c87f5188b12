package unnamed;

public final class StatusMonitor {
    public final StatusStore store;
    public final StatusReporter reporter;
    public final RemoteConfigValues config;
    public final StatusDispatcher dispatcher;
    public boolean isCancelled;
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean debugEnabled;

    public StatusMonitor(
            RequestSender sender,
            StatusStore store,
            RemoteConfigValues config,
            StatusDispatcher dispatcher,
            StatusReporter reporter
    ) {
        this.store = store;
        this.config = config;
        this.dispatcher = dispatcher;
        this.reporter = reporter;
        BackgroundDispatcher background = DispatcherRegistry.background;
        MainDispatcher main = MainDispatcherHolder.main;
        ParentJob job = JobFactory.newJob();
        // Collection runs on the main dispatcher under a fresh parent job, so cancelling that job
        // stops it.
        ScopeHandle scope = ScopeFactory.create(ContextUtils.combine(main, job));
        EventFlow flow = FlowUtils.asFlow(sender.events);
        // Each event from sender is handled by an action bound to this monitor.
        FlowLaunchers.launchIn(new FlowOperator(flow, new SuspendAction(this, null, 3), 1), scope);
    }

}

/*
 * Supplies three no-argument callbacks for a connection failure screen, picked by kind: kind 0
 * returns the owner's view model factory, kind 1 handles a cancel click, and any other kind
 * handles a try-again click. Both click paths log an analytics event named after the click, emit
 * ConnectionEvent.INSTANCE on the view model's events, and return Unit.
 */
package unnamed;

public final class FragmentCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ConnectionFailureFragment owner;

    public FragmentCallback(final ConnectionFailureFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                final ViewModelFactory viewModelFactory = this.owner.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                // This intrinsic always throws when the factory field was never set, so the
                // following throw null is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            case 1 -> {
                final ConnectionFailureViewModel connectionFailureViewModel = (ConnectionFailureViewModel) this.owner.viewState.getValue();
                connectionFailureViewModel.analytics.logEvent(connectionFailureViewModel.screenName(), "connection_failure_cancel_click");
                connectionFailureViewModel.events.tryEmit(ConnectionEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                final ConnectionFailureViewModel connectionFailureViewModel2 = (ConnectionFailureViewModel) this.owner.viewState.getValue();
                connectionFailureViewModel2.analytics.logEvent(connectionFailureViewModel2.screenName(), "connection_failure_try_again_click");
                // The retry starts before the event is emitted, so whatever reacts to the event
                // sees a retry already under way.
                connectionFailureViewModel2.retry.start();
                connectionFailureViewModel2.events.tryEmit(ConnectionEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import android.os.Looper;

/**
 * A component that builds three callbacks, each bound to itself, and creates a handler on the main
 * looper when first needed. ensureHandler calls checkInitialized first and then creates the
 * MainThreadHandler only once; later calls reuse it. doInitialize returns false.
 */
public final class HandlerController extends InitializableComponent {
    public final ScheduledTask startCallback;
    public final HandlerStopper stopCallback;
    public final CallbackRunnable retryCallback;
    public boolean enabled = true;
    public MainThreadHandler handler;

    public HandlerController(ServiceContext context) {
        super(context);
        this.startCallback = new ScheduledTask(this, 5);
        this.stopCallback = new HandlerStopper(this);
        this.retryCallback = new CallbackRunnable(this);
    }

    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper(), 1);
        }
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }
}

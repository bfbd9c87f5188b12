package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;

/**
 * Forwards every call to delegate. Only enqueue differs: it wraps the callback in a CallbackRelay
 * that carries this call.
 */
public final class ExecutorCallDelegate implements HttpCall {
    public final Executor executor;
    public final HttpCall delegate;

    public ExecutorCallDelegate(Executor executor, HttpCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final CallResponse execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final HttpCall clone() {
        Executor executor = this.executor;
        // The clone gets a fresh delegate but keeps the same executor.
        HttpCall delegate = this.delegate.clone();
        return new ExecutorCallDelegate(executor, delegate);
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final void enqueue(CallCallback callback) {
        CallbackRelay wrappedCallback = new CallbackRelay(19, this, callback, false);
        this.delegate.enqueue(wrappedCallback);
    }
}

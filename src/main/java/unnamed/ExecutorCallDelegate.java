/*
 * Adapts a Retrofit Call to HttpCall. Execution, the request, cancellation, the state checks and
 * the timeout all forward straight to the wrapped call. enqueue hands the delegate a CallbackRelay
 * built from this wrapper and the caller's callback, so the caller is reached only through that
 * relay. The executor is stored and carried over to clones.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExecutorCallDelegate implements HttpCall {
    public final Executor executor;
    public final Call delegate;

    public ExecutorCallDelegate(Executor executor, Call delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final Response execute() throws IOException {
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
        // The clone gets a new delegate from Call.clone but shares this executor.
        Executor executor = this.executor;
        Call delegate = this.delegate.clone();
        return new ExecutorCallDelegate(executor, delegate);
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void enqueue(Callback callback) {
        // The delegate never sees the caller's callback directly, only the relay holding this
        // wrapper and that callback.
        CallbackRelay wrappedCallback = new CallbackRelay(19, this, callback, false);
        this.delegate.enqueue(wrappedCallback);
    }
}

package unnamed;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the HTTP client library's executor callback relay (renamed in the first commit):
 * hands each result of the delegate call to the callback on the owner's executor; a result that
 * arrives after the call was cancelled is reported as a failure.
 */
public final class CallbackRelay implements Callback {
    public final int kind;
    public final ExecutorCallDelegate owner;
    public final Callback callback;
    public final boolean flag;

    public CallbackRelay(int kind, ExecutorCallDelegate owner, Callback callback, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.executor.execute(() -> {
            if (owner.delegate.isCanceled()) {
                callback.onFailure(owner, new IOException("Canceled"));
            } else {
                callback.onResponse(owner, response);
            }
        });
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        owner.executor.execute(() -> callback.onFailure(owner, t));
    }
}

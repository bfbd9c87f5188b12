/*
 * ViewModel that accepts a single result. The first complete call stores the result and runs
 * onComplete, later calls are ignored, and onCleared resets the flag.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SingleResultTask extends ScopedViewModel {
    public final Application application;
    public final AtomicBoolean started;
    public Object result;

    public SingleResultTask(Application application) {
        super();
        this.application = application;
        this.started = new AtomicBoolean();
    }

    public void onComplete() {
    }

    @Override
    public void onCleared() {
        // Resetting the flag lets a later complete call succeed again.
        this.started.set(false);
    }

    public final void complete(Object result) {
        AtomicBoolean atomicBoolean = this.started;
        // compareAndSet ensures that only one caller, even among concurrent ones, stores a result
        // and triggers onComplete.
        if (atomicBoolean.compareAndSet(false, true)) {
            this.result = result;
            onComplete();
        }
    }
}

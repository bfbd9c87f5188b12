package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for a library internal renamed in the first commit (a future completed by set, setException, setFuture or cancel; listeners run once it completes). */
public class PendingFuture implements ListenableFuture {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private boolean cancelled;
    private Object value;
    private Throwable failure;

    public static PendingFuture done(Object value) {
        PendingFuture future = new PendingFuture();
        future.set(value);
        return future;
    }

    public boolean set(Object value) {
        return finish(value, null, false);
    }

    public boolean setException(Throwable failure) {
        return finish(null, failure, false);
    }

    /** Completes the way other completes. */
    public void setFuture(ListenableFuture other) {
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
    }

    private boolean finish(Object value, Throwable failure, boolean cancelled) {
        List<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancelled;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        latch.countDown();
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    /**
     * The mayInterruptIfRunning argument is ignored in this stub: cancelling only marks the future
     * done and cancelled. The Future contract says that argument decides whether the thread
     * running the task is interrupted.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return finish(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return complete;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        latch.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}

package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a library internal renamed in the first commit (runs one sequenced step on its delegate executor; a step starts at most once, or is cancelled first). */
public final class SequencedExecutor extends AtomicReference<RunState> implements Executor {
    public Executor delegate;
    public Object sequencer;

    public SequencedExecutor(RunState initial) {
        super(initial);
    }

    public boolean trySetStarted() {
        return compareAndSet(RunState.NOT_RUN, RunState.STARTED);
    }

    public boolean trySetCancelled() {
        return compareAndSet(RunState.NOT_RUN, RunState.CANCELLED);
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}

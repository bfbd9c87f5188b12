package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a background executor (library internal, renamed in the first commit). */
public interface TaskExecutor extends Executor {
}

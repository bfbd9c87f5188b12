package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a library internal renamed in the first commit (the direct executor: runs each task on the calling thread; obfuscated name kept). */
public enum z81 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that runs each task at once on the calling thread, as Guava's
 * MoreExecutors.directExecutor() does; callers name it and its single instance directly.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "MoreExecutors.directExecutor()";
    }
}

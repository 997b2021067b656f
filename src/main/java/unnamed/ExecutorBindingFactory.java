package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * The graph's source of each thread pool's executor (kind 0 blocking, 1 background, 2
 * lightweight): the pool, unless the app binds another executor in its place.
 */
public final class ExecutorBindingFactory implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;

    public ExecutorBindingFactory(jni a, jni b, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /**
     * The pool's executor, or the one the app binds in its place when it binds one, as the graph
     * hands it on for decorating.
     */
    public ExecutorBinding getExecutor() {
        Optional override = (Optional) ((InstanceBinding) b).a;
        if (override.isPresent()) {
            return new ExecutorBinding((ListeningScheduledExecutorService) override.get(), null);
        }
        return new ExecutorBinding((ListeningScheduledExecutorService) a.b(), null);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return getExecutor();
            }
            case 1: {
                return getExecutor();
            }
            case 2: {
                return getExecutor();
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}

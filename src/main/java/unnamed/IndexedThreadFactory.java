package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory of the graph's executor bindings; kind 0 (the scheduler's) makes plain threads,
 * which the named factory around it names.
 */
public final class IndexedThreadFactory implements ThreadFactory {
    private final int kind;

    public IndexedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                return new Thread(runnable);
            default:
                // No caller makes another kind.
                throw new AssertionError(kind);
        }
    }
}

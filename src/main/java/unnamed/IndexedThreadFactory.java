package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory of the graph's executor bindings; kind 0 (the scheduler's) makes plain threads,
 * which the named factory around it names; kind 2 (SwitchSupplier's scheduler) makes plain threads too.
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
            case 2:
                // Kind 2: the single scheduler thread of the merged supplier SwitchSupplier (kind 9);
                // nothing names it either.
                return new Thread(runnable);
            default:
                // No caller makes another kind.
                throw new AssertionError(kind);
        }
    }
}

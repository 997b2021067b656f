package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Releases the completion handlers of every job of a wait-for-all: when the wait is cancelled
 * (as its cancellation handler), when a job fails, or at once when the wait completed while the
 * handlers were being registered.
 */
public final class AllDisposer implements Function1<Throwable, Unit> {
    private final ChildJob[] children;

    public AllDisposer(ChildJob[] children) {
        this.children = children;
    }

    public void dispose() {
        for (ChildJob child : children) {
            child.handle.dispose();
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        dispose();
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeHandlersOnCancel[" + java.util.Arrays.toString(children) + "]";
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/** The frame requests waiting for the next frame. */
public final class FrameRequestList {
    private final Object lock = new Object();
    private final List<FrameRequest> awaiters = new ArrayList<>();

    /**
     * Adds a request; the first request after none were waiting calls onNewAwaiters. The handle
     * takes the request out again.
     */
    public DisposableHandle a(FrameRequest awaiter, Function0<Unit> onNewAwaiters) {
        boolean first;
        synchronized (lock) {
            first = awaiters.isEmpty();
            awaiters.add(awaiter);
        }
        if (first) {
            onNewAwaiters.invoke();
        }
        return () -> {
            synchronized (lock) {
                awaiters.remove(awaiter);
            }
        };
    }
}

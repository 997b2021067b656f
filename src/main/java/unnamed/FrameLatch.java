package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A latch that frame requests wait on while it is closed. It starts open; waiters add their
 * continuation to b under the lock a.
 */
public final class FrameLatch {
    public final Object a = new Object();
    public final List<Continuation<Unit>> b = new ArrayList<>();
    private boolean open = true;

    /** Whether the latch is open. */
    public boolean a() {
        synchronized (a) {
            return open;
        }
    }
}

package unnamed;

import android.net.ConnectivityManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What ConnectivityCoroutine's callback flows undo when they close: kind 1 stops tracking a
 * network-request callback on the shared network callback, kind 3 removes an app-activity listener
 * from its tracker.
 */
public final class CloseAction implements Function0 {
    private final Object first;
    private final Object second;
    private final int kind;

    public CloseAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                NetworkCallbackRegistry.removeCallback((Function1) first, (ConnectivityManager) second);
                return Unit.INSTANCE;
            case 3:
                ((AppActivityTracker) first).removeListener((ProgressListener) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown close kind " + kind);
        }
    }
}

package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The app-activity listener of ConnectivityCoroutine 0's callback flow: each update goes to the
 * flow.
 */
public final class DispatchListener implements ProgressListener {
    private final ProducerScope scope;

    public DispatchListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public void onAppActivityUpdate(ActivityDiff activityDiff) {
        try {
            scope.offer(activityDiff);
        } catch (ClosedSendChannelException | CancellationException e) {
            // The flow has ended; like a failed trySend, the update is dropped.
        }
    }
}

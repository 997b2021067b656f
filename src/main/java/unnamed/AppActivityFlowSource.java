package unnamed;

import java.util.concurrent.Executor;

/**
 * The owner of the app-activity update flow (ConnectivityCoroutine 0): the executor on which the
 * tracker delivers updates to the flow's listener.
 */
public final class AppActivityFlowSource {
    public final Executor executor;

    public AppActivityFlowSource(Executor executor) {
        this.executor = executor;
    }
}

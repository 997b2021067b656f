package unnamed;

import android.net.thread.ThreadNetworkController;

import java.util.concurrent.Executor;

/**
 * The device's Thread network controller together with the executor its callbacks run on, as
 * CallbackResolver reads them to set the channel max powers.
 */
public final class ThreadControllerAgent {
    public final ThreadNetworkController controller;
    public final Executor executor;

    public ThreadControllerAgent(ThreadNetworkController controller, Executor executor) {
        this.controller = controller;
        this.executor = executor;
    }
}

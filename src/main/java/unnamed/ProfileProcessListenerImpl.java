package unnamed;

import android.os.RemoteCallbackList;
import java.util.concurrent.Executor;

/**
 * The profile process monitor service's listener: it holds the serial executor its work runs on,
 * the service's list of remote callbacks it reports to, and the monitor it listens to.
 */
public final class ProfileProcessListenerImpl implements ProfileProcessListener {
    public final Executor executor;
    public final RemoteCallbackList callbacks;
    public final ProfileProcessMonitor monitor;

    public ProfileProcessListenerImpl(Executor executor, RemoteCallbackList callbacks, ProfileProcessMonitor monitor) {
        this.executor = executor;
        this.callbacks = callbacks;
        this.monitor = monitor;
    }
}

package unnamed;

import android.content.BroadcastReceiver;

/**
 * The injected base of a receiver: the receiver has the application's component inject its
 * fields once, on its first broadcast, and marks that here under the lock.
 */
public abstract class InjectedAwarenessReceiver extends BroadcastReceiver {
    public final Object lock = new Object();
    public volatile boolean injected = false;
}

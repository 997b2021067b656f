package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LifecycleReceiverBase extends BroadcastReceiver {

    /**
     * Volatile, so a change made on one thread is seen by readers on other threads.
     */
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }

    /**
     * Runs the component's one-time lookup callback once per receiver instance, the step the
     * tcpdump receiver inlines (double-checked under lock).
     */
    protected final void ensureInjected(Context context) {
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    ((CompletionListener) ContextComponentLocator.locate(context)).onComplete();
                    registered = true;
                }
            }
        }
    }
}

/*
 * Unregisters a broadcast receiver once the listener's future has been cancelled. The shared
 * AtomicBoolean ensures this happens at most once per flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiverUnregisterTask implements Runnable {
    public final MetricsListener future;
    public final AtomicBoolean cancelled;
    public final Context context;
    public final BroadcastReceiver receiver;

    public ReceiverUnregisterTask(MetricsListener metricsListener, AtomicBoolean atomicBoolean, Context context2, BroadcastReceiver broadcastReceiver) {
        this.future = metricsListener;
        this.cancelled = atomicBoolean;
        this.context = context2;
        this.receiver = broadcastReceiver;
    }

    @Override
    public final void run() {
        int i = ReceiverHelper.flag;
        // Cancellation is checked before the compare-and-set, so running this early leaves the
        // flag false and a later run can still unregister.
        if (this.future.isCancelled() && this.cancelled.compareAndSet(false, true)) {
            ReceiverHelper.unregister(this.context, this.receiver);
        }
    }
}

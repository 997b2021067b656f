/*
 * A one-shot broadcast receiver. On the first broadcast that wins the shared AtomicBoolean, it
 * unregisters itself and gives the listener the future from submitting the callable to the
 * executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

final class CallableBroadcastReceiver extends BroadcastReceiver {
    final AtomicBoolean received;
    final Context context;
    final MetricsListener future;
    final Callable callable;
    final Executor executor;

    public CallableBroadcastReceiver(AtomicBoolean atomicBoolean, Context context2, MetricsListener metricsListener, Callable callable2, Executor executor2) {
        this.received = atomicBoolean;
        this.context = context2;
        this.future = metricsListener;
        this.callable = callable2;
        this.executor = executor2;
    }

    @Override
    public final void onReceive(Context context2, Intent intent) {
        // The compare-and-set lets only one delivery through, even if more broadcasts arrive
        // before unregistering takes effect or another holder of the flag set it first.
        if (this.received.compareAndSet(false, true)) {
            this.context.unregisterReceiver(this);
            this.future.setFuture(FutureUtils2.submit(this.callable, this.executor));
        }
    }
}

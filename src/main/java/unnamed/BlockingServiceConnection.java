/*
 * Queues every binder delivered by onServiceConnected in an unbounded LinkedBlockingQueue, so
 * another thread can wait on it. Disconnection does nothing and leaves queued binders in place.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Service connection that stores connected binders and allows blocking retrieval.
 */
public final class BlockingServiceConnection implements ServiceConnection {

    public boolean connected = false;

    public final BlockingQueue binders = new LinkedBlockingQueue();

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // add never blocks on this unbounded queue, so the callback thread is not held up.
        binders.add(binder);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {}

}

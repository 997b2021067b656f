package unnamed;

import android.os.Looper;

import com.google.common.util.concurrent.SettableFuture;

/**
 * The body of a looper thread: it prepares the thread's Looper, publishes it through the pending
 * result and then loops until the Looper quits.
 */
public final class LooperRunnable implements Runnable {
    private final SettableFuture pending;

    public LooperRunnable(SettableFuture pending) {
        this.pending = pending;
    }

    @Override
    public void run() {
        Looper.prepare();
        pending.set(Looper.myLooper());
        Looper.loop();
    }
}

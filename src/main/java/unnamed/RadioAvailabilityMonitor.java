/*
 * Tracks whether the radio service reports the radio as available, with the flag and count guarded
 * by lock. RadioStateDispatcher kind 0, given this monitor, clears the flag on event 0. On event 1
 * it sets the flag, raises the count and wakes waiters. awaitRadioAvailable blocks on the same
 * lock until then or a timeout. The constructor attaches the connection listener to the
 * GrilManager it creates, and close disconnects it.
 */
package unnamed;

import android.content.Context;

public final class RadioAvailabilityMonitor {
    public final Object lock;
    /**
     * Read and written while holding lock.
     */
    public boolean radioAvailable;
    /**
     * Counts transitions to available, and the shown code only increases it. For example,
     * available, unavailable, available gives 2.
     */
    public int radioAvailableCount;
    private final ConnectionListener listener;
    public final RadioEventListener stateListener;
    public final GrilManager radioMonitor;
    public final GrilListeners radioCallbacks;

    public RadioAvailabilityMonitor(Context context) {
        GrilManager monitor = new GrilManager(context);
        this.lock = new Object();
        this.radioAvailable = false;
        this.radioAvailableCount = 0;
        this.listener = new CallbackDispatcher(this, 5);
        this.stateListener = new RadioStateDispatcher(this, 0);
        this.radioMonitor = monitor;
        this.radioCallbacks = new GrilListeners();
        monitor.setServiceListener(this.listener);
    }

    public final int getRadioAvailableCount() {
        Object lock = this.lock;
        synchronized (lock) {
            return this.radioAvailableCount;
        }
    }
    /**
     * Returns the same value as getRadioAvailableCount.
     */
    public final int getResetCount() { return getRadioAvailableCount(); }

    public final void close() {
        GrilManager monitor = this.radioMonitor;
        if (monitor != null) {
            monitor.disconnect2();
        }
    }

    // Waits up to 10 seconds for the radio to become available.
    public final boolean awaitRadioAvailable() {
        Object lock = this.lock;
        synchronized (lock) {
            if (!this.radioAvailable) {
                long currentTimeMillis = System.currentTimeMillis();
                long deadline = 10000L + currentTimeMillis;
                // The loop re-checks the flag and the remaining time after each wake-up, because
                // wait can return on notifyAll, spuriously or at timeout. For example, started at
                // 0 ms and woken at 4000 ms with the radio still off, it waits the remaining 6000
                // ms.
                for (; !this.radioAvailable && currentTimeMillis < deadline; currentTimeMillis = System.currentTimeMillis()) {
                    long waitMillis = deadline - currentTimeMillis;
                    try {
                        // wait releases lock while blocked, which lets the listener take it to set
                        // the flag and call notifyAll.
                        lock.wait(waitMillis);
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early and reports the radio as not available.
                        return false;
                    }
                }
            }
            // No waiting happens if the radio was already available. After the timeout this is
            // false unless the radio came up.
            return this.radioAvailable;
        }
    }
}

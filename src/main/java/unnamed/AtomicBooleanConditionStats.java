/*
 * Tracks how long a boolean condition has spent true and how long false, timed with
 * SystemClock.elapsedRealtime. Each updateState call adds the time since the last change to the
 * total for the old state, then records the new state. drain closes the open period the same way,
 * passes both totals to the consumers and zeroes them. All of these run synchronized on the
 * instance.
 */
package unnamed;

import android.os.SystemClock;

import java.util.function.LongConsumer;

public final class AtomicBooleanConditionStats {
    private static final kko logger = kko.m("com/google/android/apps/scone/perfstats/AtomicBooleanConditionDurationStats");
    private long trueDuration;
    private long falseDuration;
    private long lastChange;
    private boolean state;
    private boolean started;

    /**
     * Starts timing at once as false, so lastChange becomes nonzero. The no-argument constructor
     * leaves lastChange 0 and started false, so drain refuses until updateState has run.
     */
    public AtomicBooleanConditionStats(byte[] unused) {
        this.trueDuration = 0;
        this.falseDuration = 0;
        this.lastChange = 0;
        this.state = false;
        this.started = false;
        this.updateState(this.state);
    }

    public AtomicBooleanConditionStats() {
    }

    public synchronized void updateState(boolean newState) {
        long now = SystemClock.elapsedRealtime();
        if (started) {
            // Example: true since 1000 and now 1500 adds 500 to trueDuration.
            long delta = now - lastChange;
            if (state) {
                trueDuration += delta;
            } else {
                falseDuration += delta;
            }
        }
        lastChange = now;
        state = newState;
        started = true;
    }

    public synchronized void drain(LongConsumer trueConsumer, LongConsumer falseConsumer) {
        if (lastChange == 0) {
            ((kkm) ((kkm) ((kkm) logger.b()).k(LogStackSize.SMALL))
                    .j("com/google/android/apps/scone/perfstats/AtomicBooleanConditionDurationStats", "consume", 94,
                    "AtomicBooleanConditionDurationStats.java")).s("not ready");
            return;
        }
        // Update state once to ensure the current period is recorded.
        updateState(this.state);
        trueConsumer.accept(trueDuration);
        falseConsumer.accept(falseDuration);
        trueDuration = 0;
        falseDuration = 0;
    }

    void flush() {
        drain(new LongSink(1), new LongSink(0));
    }

    synchronized boolean getState() {
        return state;
    }

    synchronized boolean getStarted() {
        return started;
    }
}

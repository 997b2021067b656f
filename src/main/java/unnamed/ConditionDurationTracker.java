/*
 * Measures how long a boolean condition stays true and how long it stays false, using elapsed
 * realtime from android.os.SystemClock. Each update adds the time since the last change to the old
 * state's total, and drain closes the running interval, passes both totals out and zeroes them;
 * all of this runs under the instance lock.
 */
package unnamed;

import java.util.function.LongConsumer;

public final class ConditionDurationTracker {
    private static final LoggerFactory logger = LoggerFactory.getLogger("com/google/android/apps/scone/perfstats/AtomicBooleanConditionDurationStats");
    private long lastChange;
    private long trueTime;
    private long falseTime;
    private boolean state;
    private boolean started;

    public ConditionDurationTracker() {
        this.trueTime = 0L;
        this.falseTime = 0L;
        this.lastChange = 0L;
        this.state = false;
        this.started = false;
    }

    public final synchronized void update(boolean z) {
        long j = android.os.SystemClock.elapsedRealtime();
        if (this.started) {
            // Example: update(true) at 1000 ms followed by update(false) at 1600 ms adds 600 to
            // trueTime; the very first call only records its start time.
            long x = j - lastChange;
            if (state) {
                trueTime += x;
            } else {
                falseTime += x;
            }
        }

        lastChange = j;
        state = z;
        started = true;
    }

    public final synchronized void drain(LongConsumer increaseTrue, LongConsumer increaseFalse) {
        // lastChange stays 0 until the first update, so a drain before that only logs and leaves
        // the totals untouched.
        if (lastChange == 0) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atLevel()).withImportance(LogStackSize.SMALL)).withSource("com/google/android/apps/scone/perfstats/AtomicBooleanConditionDurationStats", "consume", 94, "AtomicBooleanConditionDurationStats.java")).log("not ready");
        } else {
            update(state);
            increaseTrue.accept(trueTime);
            increaseFalse.accept(falseTime);
            trueTime = 0;
            falseTime = 0;
        }
    }

    public final void flush() {
        // Both consumer variants return without using the value, so flush just closes the current
        // interval and zeroes the totals.
        drain(new CounterConsumer(1), new CounterConsumer(0));
    }

    final synchronized boolean getState() {
        return state;
    }

    // Starts tracking right away in the false state.
    public ConditionDurationTracker(byte[] marker) {
        update(false);
    }
}

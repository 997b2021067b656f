package unnamed;

import android.os.SystemClock;

import com.google.common.base.Ticker;

import java.time.Duration;
import java.time.Instant;

/**
 * The device's clocks as the app reads them: the wall clock (now, getTime) and the time since
 * boot (elapsedTime, and the nanosecond reading that makes it a Ticker for timers). The time since
 * boot keeps counting in deep sleep and never jumps when the wall clock is set.
 */
public class TimeSource extends Ticker {
    public static final TimeSource DEFAULT = new TimeSource();

    /** The pool and config of the ones TypedArrayFactory makes; null for the others. */
    public ArrayPool pool;
    public ArrayConfig config;

    public TimeSource() {
    }

    /**
     * The four kinds TypedArrayFactory.create makes over a pool and a config (the array argument
     * only picks the constructor). Nothing shows what they do with them beyond keeping them.
     */
    public TimeSource(ArrayPool pool, ArrayConfig config, int[] unused) {
        this.pool = pool;
        this.config = config;
    }

    public TimeSource(ArrayPool pool, ArrayConfig config, char[] unused) {
        this(pool, config, (int[]) null);
    }

    public TimeSource(ArrayPool pool, ArrayConfig config, float[] unused) {
        this(pool, config, (int[]) null);
    }

    public TimeSource(ArrayPool pool, ArrayConfig config, boolean[] unused) {
        this(pool, config, (int[]) null);
    }

    /** The current wall-clock instant. */
    public Instant now() {
        return Instant.ofEpochMilli(getTime());
    }

    /** The wall clock in milliseconds since the epoch. */
    public long getTime() {
        return System.currentTimeMillis();
    }

    /** The time since boot, deep sleep included. */
    public Duration elapsedTime() {
        return Duration.ofNanos(read());
    }

    @Override
    public long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}

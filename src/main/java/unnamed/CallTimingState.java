/*
 * Mutable call timing record: state and previousState start at 2, startRealtime is boot-relative
 * time at construction, duration starts at zero.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;

public final class CallTimingState {

    public int state;
    public long startRealtime;
    public int previousState;
    public Duration duration;

    public CallTimingState() {
        this.state = 2;
        this.startRealtime = SystemClock.elapsedRealtime();
        this.previousState = 2;
        this.duration = Duration.ZERO;
    }
}

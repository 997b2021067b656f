package unnamed;

import android.os.SystemClock;

/** Holds when the current call started; the on-call states stamp it on entry. */
public final class CallTimeTracker {
    /** Elapsed-realtime nanoseconds at the last call start, or 0 before any call. */
    public static volatile long callStartTimeNs;

    private CallTimeTracker() {}

    public static void setCallStartTimeNs() {
        callStartTimeNs = SystemClock.elapsedRealtimeNanos();
    }
}

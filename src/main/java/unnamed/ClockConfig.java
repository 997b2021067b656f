package unnamed;

import android.os.Build;

/** How the download helpers read the time since boot. */
public final class ClockConfig {
    /** SystemClock.elapsedRealtimeNanos is there from API 17 on; before it only milliseconds are. */
    public static final boolean useElapsedNanos = Build.VERSION.SDK_INT >= 17;

    private ClockConfig() {}
}

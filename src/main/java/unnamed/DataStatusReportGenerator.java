/*
 * Holds a context, a time source and the telephony and connectivity system services, and caps
 * recorded durations by the real time elapsed between two instants.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.time.Instant;

public final class DataStatusReportGenerator {
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataStatusReportGenerator");
    public final ConnectivityManager connectivityManager;
    public final Context context;
    public final TelephonyManager telephonyManager;
    public final TimeSource timeSource;

    public DataStatusReportGenerator(Context context, TimeSource timeSource) {
        this.context = context;
        this.timeSource = timeSource;
        this.telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
    }

    /**
     * Returns the smaller of duration and the gap from instant to instant2, or zero when instant2
     * is earlier. Example: duration 10 minutes with instants 4 minutes apart gives 4 minutes;
     * reversed instants give zero; a negative duration is returned unchanged.
     */
    static Duration boundedDuration(Duration duration, Instant instant, Instant instant2) {
        Duration between = Duration.between(instant, instant2);
        if (between.isNegative()) {
            return Duration.ZERO;
        }
        return duration.compareTo(between) > 0 ? between : duration;
    }
}

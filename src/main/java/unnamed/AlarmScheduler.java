/*
 * Bundles what alarm-driven scheduling needs: a context, the AlarmManager, a clock, an executor
 * and an initially empty map of pending alarms.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import java.util.HashMap;

public final class AlarmScheduler {
    public final AlarmManager alarmManager;
    public final HashMap pendingAlarms;
    public final Context context;
    public final long intervalMillis;
    public final SatelliteHelper clock;
    public final CustomMaxDataSizeCleaner executor;

    public AlarmScheduler(Context context, AlarmManager alarmManager, final SatelliteHelper clock, CustomMaxDataSizeCleaner executor) {
        this.pendingAlarms = new HashMap<>();
        this.context = context;
        this.alarmManager = alarmManager;
        this.clock = clock;
        this.executor = executor;
        // The interval is read from the flag config only once, here, so an existing instance keeps
        // its value if the flag later changes.
        this.intervalMillis = NimbusFlagsAccessor.INSTANCE.getConfig().getDataExpirationRunnerFrequency();
    }
}

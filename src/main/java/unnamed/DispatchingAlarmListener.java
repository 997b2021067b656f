package unnamed;

import android.app.AlarmManager;
import android.util.Log;

/**
 * The Wi-Fi power stats collector's period alarm. Kind 4 (the only one made) and any other kind
 * run the collector's period check; the target must be a WifiPowerStatsCollector.
 */
public final class DispatchingAlarmListener implements AlarmManager.OnAlarmListener {
    private final int kind;
    public final Object target;

    public DispatchingAlarmListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAlarm() {
        Log.d("WifiPowerOptimiserStatsCollector", "Period check triggered");
        ((WifiPowerStatsCollector) this.target).updatePeriods();
    }
}

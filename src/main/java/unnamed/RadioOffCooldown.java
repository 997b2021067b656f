/*
 * Holds base, maximum and reset delays plus an exponent, and manages a one-shot reset alarm
 * delivered on the given Handler. scheduleReset arms that alarm only while the exponent is
 * nonzero, and cancelAlarm withdraws it.
 */
package unnamed;

import android.app.AlarmManager;
import android.os.Handler;
import android.os.SystemClock;

public final class RadioOffCooldown {
    public final AlarmManager alarmManager;
    public final long baseDelayMs;
    public boolean alarmScheduled;
    public final long maxDelayMs;
    public Runnable rssiRunnable;
    private final long resetDelayMs;
    public final AlarmManager.OnAlarmListener resetAlarmListener = new AlarmCallback(this, 2);
    private final AlarmManager.OnAlarmListener alarmListener = new AlarmCallback(this, 3);
    public final Handler handler;
    public int exponent = 0;

    public RadioOffCooldown(AlarmManager alarmManager, Handler handler, long baseDelayMs, long maxDelayMs, long resetDelayMs) {
        this.alarmManager = alarmManager;
        this.handler = handler;
        this.baseDelayMs = baseDelayMs;
        this.maxDelayMs = maxDelayMs;
        this.resetDelayMs = resetDelayMs;
    }

    public final void cancelAlarm() {
        this.alarmManager.cancel(this.alarmListener);
    }

    public final void scheduleReset() {
        if (this.exponent == 0) {
            return;
        }
        // Dropping any pending alarm for this listener first keeps at most one reset alarm
        // outstanding.
        cancelAlarm();
        // The trigger is measured from elapsedRealtime, so resetDelayMs 60000 fires one minute
        // from now.
        this.alarmManager.set(3, SystemClock.elapsedRealtime() + this.resetDelayMs, "WifiPowerOptimiser signal good reset exponent alarm", this.alarmListener, this.handler);
    }
}

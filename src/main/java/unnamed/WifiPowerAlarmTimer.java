/*
 * Holds settings and state for a Wi-Fi power alarm: an alarm manager and handler, two timeouts, an
 * exponent counter and a reset alarm that fires resetDelayMs after being armed.
 */
package unnamed;

import android.app.AlarmManager;
import android.os.Handler;
import android.os.SystemClock;

public final class WifiPowerAlarmTimer {
    public final AlarmManager alarmManager;
    private final long resetDelayMs;
    public final Handler handler;
    public final long timeoutA;
    public final long timeoutB;
    public final AlarmManager.OnAlarmListener onAlarmListener = new AlarmCallback(this, 2);
    public Runnable pendingRunnable;

    private final AlarmManager.OnAlarmListener resetAlarmListener = new AlarmCallback(this, 3);
    public boolean scheduled = false;
    public int exponent = 0;

    public WifiPowerAlarmTimer(AlarmManager alarmManager, Handler handler, long timeoutA, long timeoutB, long resetDelayMs) {
        this.alarmManager = alarmManager;
        this.handler = handler;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.resetDelayMs = resetDelayMs;
    }

    /**
     * Cancels only the reset alarm and leaves onAlarmListener untouched.
     */
    public final void cancelAlarm() {
        this.alarmManager.cancel(this.resetAlarmListener);
    }

    /**
     * Does nothing while exponent is 0. Otherwise it cancels any pending reset alarm so only one
     * stays armed, then sets a non-waking ELAPSED_REALTIME alarm (type 3) for resetDelayMs from
     * now, whose listener runs on handler.
     */
    public final void restartAlarm() {
        if (this.exponent == 0) {
            return;
        }
        cancelAlarm();
        this.alarmManager.set(3, SystemClock.elapsedRealtime() + this.resetDelayMs, "WifiPowerOptimiser signal good reset exponent alarm", this.resetAlarmListener, this.handler);
    }
}

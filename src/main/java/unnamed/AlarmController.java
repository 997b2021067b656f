/*
 * Drives a metrics-collection broadcast from AlarmManager and feeds each delivery to a
 * caller-supplied callback on an executor. The constructor fixes one package-scoped intent, its
 * immutable PendingIntent and a MetricsTriggerReceiver, whose condition reads the started flag
 * through StateCheckSupplier kind 0. start registers the receiver and sets the first trigger on
 * the time-since-boot clock. It then sets either a repeating alarm, or a single alarm plus a
 * replacement callback. stop cancels that PendingIntent and unregisters the receiver, and a second
 * start first stops the running one.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import java.time.Duration;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AlarmController {

    /**
     * One logger instance, also exposed under the names LOG and LOGGER.
     */
    public static final Logger6 logger =
            kko.m("com/google/android/apps/scone/perfstats/AlarmController");
    public static final Logger6 LOG = logger;
    public static final Logger6 LOGGER = logger;

    public static final Duration ALARM_INTERVAL = Duration.ofMinutes(1);
    public static final Duration IDLE_INTERVAL = Duration.ofMinutes(8);

    private final Context context;
    private final AlarmManager alarmManager;
    /**
     * Set to true by start before the receiver is registered and back to false as the last step of
     * stop; the receiver reads it through its condition supplier.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Default callback until start replaces it with a runnable that fits the chosen mode.
     */
    public Runnable callback = new RunnableByTask(9);
    final MetricsTriggerReceiver receiver;
    private final String action;
    private final PendingIntent pendingIntent;
    /**
     * Absolute time-since-boot trigger of the first alarm from the latest start, not a delay; ZERO
     * before any start.
     */
    public Duration nextAlarmTime;

    public AlarmController(Context context, Executor receiverExecutor, Runnable newCallback) {
        nextAlarmTime = Duration.ZERO;
        this.context = context;
        alarmManager = context.getSystemService(AlarmManager.class);
        action = "com.google.android.apps.scone.perfstats.RelayMetricsTrigger.action.COLLECT_METRICS";
        // Restricting the intent to this app's package pairs with the not-exported registration in
        // start, so the broadcast stays within this app.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // The same PendingIntent object is used for every set call and for cancel, so cancel in
        // stop removes whichever alarm start set.
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        // The receiver gets a DispatchRunnable4 wrapping this controller, the executor and the
        // caller's callback, then the same executor, and a supplier that reads started.
        receiver = new MetricsTriggerReceiver(
                new DispatchRunnable4(this, receiverExecutor, newCallback, 14),
                receiverExecutor, new StateCheckSupplier(this, 0));
    }

    // Returns the time since boot, including time spent in deep sleep.
    public static final Duration elapsedRealtime() {
        return Duration.ofMillis(SystemClock.elapsedRealtime());
    }

    /** Now on the wall clock, or on the time-since-boot clock the alarms use. */
    public static final Duration currentTime(boolean useWallClock) {
        return useWallClock ? Duration.ofMillis(System.currentTimeMillis()) : elapsedRealtime();
    }

    /** The first whole multiple of interval after time (time itself, if whole, gives the next). */
    public static final Duration alignUp(Duration time, Duration interval) {
        // dividedBy truncates, so with a 60 s interval both 150 s and 120 s give 2 + 1 = 3 and
        // return 180 s.
        return interval.multipliedBy(time.dividedBy(interval) + 1);
    }

    /**
     * Calling it while not started only logs and returns, so repeated calls do nothing more.
     */
    final void stop() {
        if (!started.get()) {
            logger.b()
                    .j("com/google/android/apps/scone/perfstats/AlarmController", "stop", 162, "AlarmController.java")
                    .s("already stopped");
            return;
        }
        // The alarm is cancelled first; a failure to unregister below is only logged, and the
        // controller is still marked stopped.
        alarmManager.cancel(pendingIntent);
        try {
            context.unregisterReceiver(receiver);
        } catch (RuntimeException e) {
            ErrorLogger.logError(logger.h(), "Failed to unregister broadcast receiver",
                    "com/google/android/apps/scone/perfstats/AlarmController", "stop", 170, "AlarmController.java", e);
        }
        started.set(false);
    }

    /**
     * offset is both the delay before the first alarm and, in the repeating mode, the repeat
     * interval: at 600000 ms since boot with a one-minute offset, the first alarm is due at 660000
     * ms and then every 60000 ms.
     */
    public final void start(boolean useWallClock, boolean wakeUp, Duration offset) {
        if (started.get()) {
            logger.b()
                    .j("com/google/android/apps/scone/perfstats/AlarmController", "start", 128, "AlarmController.java")
                    .s("restarting...");
            stop();
        }
        started.set(true);
        context.registerReceiver(receiver, new IntentFilter(action),
                Context.RECEIVER_NOT_EXPORTED);

        nextAlarmTime = elapsedRealtime().plus(offset);

        // This branch sets one alarm at nextAlarmTime on the time-since-boot clock and gives
        // wakeUp and offset to the new callback instead of asking AlarmManager to repeat.
        if (useWallClock) {
            callback = new DispatchRunnable3(this, wakeUp, offset, 3);
            scheduleAlarm(nextAlarmTime, wakeUp);
        } else {
            callback = new RunnableByTask(8);
            // wakeUp picks the clock type that wakes the device.
            alarmManager.setRepeating(wakeUp ? AlarmManager.ELAPSED_REALTIME_WAKEUP : AlarmManager.ELAPSED_REALTIME,
                    nextAlarmTime.toMillis(), offset.toMillis(), pendingIntent);
        }
        logger.b()
                .j("com/google/android/apps/scone/perfstats/AlarmController", "start", 154, "AlarmController.java")
                .N("useWallClock=%b, wakeUp=%b, exact=%b, offsetMillis=%d, "
                        + "intervalMillis=%d",
                false,
                useWallClock,
                wakeUp,
                nextAlarmTime.toMillis(),
                offset.toMillis());
    }

    /** Sets the alarm on the given alarm clock type, exact or not, allowed while idle. */
    public final void scheduleAlarm(int type, Duration time, boolean exact) {
        if (exact) {
            alarmManager.setExactAndAllowWhileIdle(type, time.toMillis(), pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(type, time.toMillis(), pendingIntent);
        }
    }

    /**
     * offsetTime is an absolute time-since-boot trigger, as start passes nextAlarmTime; waking
     * alarms are set exact, non-waking ones inexact, both allowed while idle.
     */
    public final void scheduleAlarm(Duration offsetTime, boolean withWakeup) {
        if (withWakeup) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    offsetTime.toMillis(),
                    pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME,
                    offsetTime.toMillis(),
                    pendingIntent);
        }
    }
}

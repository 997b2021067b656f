/*
 * Picks the next alarm time and hands it to the shared AlarmController. run reads the clock chosen
 * by useWallClock, computes the target as now plus interval or as a slot anchored on the
 * controller's nextAlarmTime, logs both times, and schedules with the stored type and exact flag.
 */
package unnamed;

import java.time.Duration;

public final class AlarmTask implements Runnable {
    public final boolean exact;
    public final AlarmController controller;
    public final Duration interval;
    public final boolean useWallClock;
    public final int type;

    @Override
    public final void run() {
        Duration now = AlarmController.currentTime(this.useWallClock);
        AlarmController controller = this.controller;
        boolean exact = this.exact;

        Duration intervalDuration = this.interval;

        Duration nextTime;
        if (!exact) {
            // Non-exact case: now 100 s with a 60 s interval gives 160 s.
            nextTime = now.plus(intervalDuration);
        } else {
            // Exact case: time since the anchor goes through alignUp with the interval, and the
            // anchor is added back so the result is an absolute time again.
            nextTime = now.minus(controller.nextAlarmTime);
            nextTime = AlarmController.alignUp(nextTime, intervalDuration);
            nextTime = nextTime.plus(controller.nextAlarmTime);

            // Skip ahead one interval when the aligned slot is less than half an interval away.
            if (nextTime.minus(now)
                            .compareTo(intervalDuration.dividedBy(2)) < 0) {
                // With a 60 s interval, a slot 20 s away is under 30 s, so it moves to 80 s away.
                nextTime = nextTime.plus(intervalDuration);
            }
        }

        hym builder
                = (hym)
                        ((hym) AlarmController.LOG.b())
                                .j(
                                        "com/google/android/apps/scone/perfstats/AlarmController",
                                        "start",
                                        127,
                                        "AlarmController.java");
        Object suppli = new LazySupplier(nextTime, 1);
        Object suppli2 = new LazySupplier(now, 1);
        builder.C("nextMillis=%d currentMillis=%d", suppli, suppli2);

        controller.scheduleAlarm(this.type, nextTime, exact);
    }

    public AlarmTask(AlarmController controller, boolean useWallClock, boolean exact, Duration interval, int type) {
        this.controller = controller;
        this.useWallClock = useWallClock;
        this.exact = exact;
        this.interval = interval;
        this.type = type;
    }
}

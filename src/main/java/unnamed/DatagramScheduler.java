/*
 * Runs a repeating datagram task on a scheduled executor with a one-minute fixed delay, and wraps
 * the resulting future with a ten-minute timeout through ikr.t. periodicTask holds the current
 * wrapped future, and before a new schedule replaces it, the old one is passed to a TestHelperTask
 * consumer. lastResetTime records when resetTimer last ran. KeepAliveStateMachine reads it to work
 * out the first delay when entering ACTIVE, and it also clears periodicTask directly.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

public final class DatagramScheduler {
    public final DatagramSender datagramSender;
    /**
     * Empty until the first schedule; the state machine sets it back to empty when it leaves an
     * active state.
     */
    public Optional periodicTask;
    /**
     * Holds a boxed SystemClock.elapsedRealtime millisecond reading, or is empty if resetTimer has
     * never run.
     */
    public Optional lastResetTime;
    /**
     * Timeout handed to ikr.t together with each scheduled future.
     */
    static final Duration DATAGRAM_TIMEOUT = Duration.ofMinutes(10);
    private final ScheduledExecutorService2 scheduler;
    public static final LoggerFactory LOG = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/keepalive/datagram/DatagramScheduler");

    public static final Duration defaultInterval() {
        return Duration.ofMinutes(1);
    }

    public DatagramScheduler(
            DatagramSender datagramSender, ScheduledExecutorService2 scheduler) {
        this.scheduler = scheduler;
        this.datagramSender = datagramSender;
        Optional optional = Optional.empty();
        this.periodicTask = optional;
        this.lastResetTime = optional;
    }

    public final void resetTimer() {
        LOG.atFine().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/datagram/DatagramScheduler", "resetTimer", 106, "DatagramScheduler.java").log("Resetting timer");
        // elapsedRealtime is monotonic and counts time in deep sleep, so wall-clock changes cannot
        // distort the recorded reset time.
        lastResetTime = Optional.of(SystemClock.elapsedRealtime());
    }

    public final void schedulePeriodicDatagram(Duration initialDelay) {
        Duration interval = DatagramScheduler.defaultInterval();
        LOG.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/datagram/DatagramScheduler", "schedulePeriodicDatagram", 63, "DatagramScheduler.java").log("Scheduling datagram { initialDelay=%s, interval=%s, timeout=%s }", initialDelay, interval, DATAGRAM_TIMEOUT);
        // Any earlier task goes to the consumer before it is overwritten, so its future is not
        // just dropped.
        periodicTask.ifPresent(new TestHelperTask(16));
        SatelliteTask task = new SatelliteTask(this, 20);
        // With initialDelay Duration.ZERO, delayMs is 0 and intervalMs is 60000, so the first run
        // is immediate and later runs come one interval apart.
        long delayMs = initialDelay.toMillis();
        long intervalMs = interval.toMillis();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ScheduledExecutorService2 scheduler = this.scheduler;
        // The timeout is also given in milliseconds (600000), and the same scheduler is passed
        // again along with the future.
        periodicTask = Optional.of(ikr.t(scheduler.scheduleWithFixedDelay(task, delayMs, intervalMs, unit),
                DATAGRAM_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS, scheduler));
    }
}

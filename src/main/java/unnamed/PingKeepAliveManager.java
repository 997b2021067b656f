/*
 * Keeps a keepalive state number that transport activity, idleness, ping acknowledgements and
 * shutdown move between, scheduling pingTask on the given scheduler. A stopwatch started at
 * construction and restarted on each activity measures time since the last activity, so a ping
 * scheduled on idleness fires pingDelayNanos after that activity. Every method is synchronized, so
 * the state and both futures change only under the instance lock.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PingKeepAliveManager {
    public final long pingDelayNanos;
    public final long idleTimeoutNanos;
    public final WrappedState transport;
    public final TimerCell stopwatch;
    public final Runnable pingTask;
    public final Runnable idleTask;
    public final ScheduledExecutorService scheduler;
    public int state;
    public ScheduledFuture pingFuture;
    public ScheduledFuture disconnectFuture;

    static {
        TimeUnit seconds = TimeUnit.SECONDS;
        TimeUnit millis = TimeUnit.MILLISECONDS;
    }

    public PingKeepAliveManager(WrappedState transport, ScheduledExecutorService scheduler, long pingDelayNanos, long idleTimeoutNanos) {
        TimerCell stopwatch = new TimerCell();
        // Starts in state 1, the only state from which onTransportIdle schedules a ping.
        this.state = 1;
        this.pingTask = new LogExceptionRunnable(new IndexedTask(this, 20));
        this.idleTask = new LogExceptionRunnable(new IndexedTask(this, 19));
        this.transport = transport;
        // Fails fast on a null scheduler.
        scheduler.getClass();
        this.scheduler = scheduler;
        this.stopwatch = stopwatch;
        this.pingDelayNanos = pingDelayNanos;
        this.idleTimeoutNanos = idleTimeoutNanos;
        this.stopwatch.reset();
        this.stopwatch.start();
    }

    public synchronized void markActive() {
    }

    public synchronized void onTransportActivity() {
        this.stopwatch.reset();
        this.stopwatch.start();
        // State 2 becomes 3; in 4 or 5 a pending disconnect is cancelled, then 5 returns to 1 and
        // 4 returns to 2 with a fresh ping after the full delay; other states only restart the
        // stopwatch.
        if (this.state == 2) {
            this.state = 3;
        } else if (this.state != 4 && this.state != 5) {
        } else {
            if (this.disconnectFuture != null) {
                this.disconnectFuture.cancel(false);
            }
            if (this.state == 5) {
                this.state = 1;
                return;
            }
            this.state = 2;
            Checks.checkState(this.pingFuture == null, "There should be no outstanding pingFuture");
            this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos, TimeUnit.NANOSECONDS);
        }
    }

    public synchronized void onTransportIdle() {
        if (this.state == 1) {
            this.state = 2;
            // Scheduling only when no ping is pending keeps repeated idle reports from stacking
            // pings.
            if (this.pingFuture == null) {
                // Only the rest of the delay is waited: with a 10 s delay and 4 s since activity
                // the ping runs in 6 s; a negative remainder makes the scheduler run it at once.
                this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos - this.stopwatch.elapsed(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
            }
        } else if (this.state != 5) {
        } else {
            this.state = 4;
        }
    }

    public synchronized void onPingAcknowledged() {
        // 2 or 3 becomes 1 and 4 becomes 5; other states ignore the acknowledgement.
        if (this.state == 2 || this.state == 3) {
            this.state = 1;
        } else if (this.state != 4) {
        } else {
            this.state = 5;
        }
    }

    public synchronized void shutdown() {
        // State 6 makes later calls return at once; futures are cancelled without interrupting a
        // running task.
        if (this.state == 6) {
            return;
        }
        this.state = 6;
        if (this.disconnectFuture != null) {
            this.disconnectFuture.cancel(false);
        }
        if (this.pingFuture == null) {
            return;
        }
        this.pingFuture.cancel(false);
        this.pingFuture = null;
    }
}

/*
 * Keeps five stopwatches on one shared Ticker so time can be measured per connectivity state, with
 * at most one stopwatch started by each state change. updateState and stopAll choose which
 * stopwatch runs. drainDuration lets a caller read and zero one stopwatch without changing whether
 * it runs, so each read covers only the time since the previous read.
 */
package unnamed;

import java.time.Duration;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

final class DurationTimers {
    public final FileGroupStore2 metricsLogger;
    public final Stopwatch satisfiedTimer;
    public final Stopwatch unsatisfiedTimer;
    public final Stopwatch inCallTimer;
    public final Stopwatch cellularTimer;
    public final Stopwatch idleTimer;

    public DurationTimers(FileGroupStore2 metricsLogger, Ticker clock) {
        this.metricsLogger = metricsLogger;
        satisfiedTimer = Stopwatch.createUnstarted(clock);
        unsatisfiedTimer = Stopwatch.createUnstarted(clock);
        inCallTimer = Stopwatch.createUnstarted(clock);
        cellularTimer = Stopwatch.createUnstarted(clock);
        idleTimer = Stopwatch.createUnstarted(clock);
    }

    /**
     * Stops the four state stopwatches and starts idleTimer, so from here on time accrues only as
     * idle.
     */
    final void stopAll() {
        stopTimer(satisfiedTimer);
        stopTimer(unsatisfiedTimer);
        stopTimer(inCallTimer);
        stopTimer(cellularTimer);
        startTimer(idleTimer);
    }

    /**
     * Stops all five, idleTimer included, then starts one by field: satisfied with inCall starts
     * inCallTimer, satisfied alone starts satisfiedTimer, inCall alone starts unsatisfiedTimer,
     * and neither starts cellularTimer. Each local variable holds the field declared just after
     * its name's field.
     */
    final void updateState(Boolean satisfied, Boolean inCall) {
        Stopwatch timerCell = satisfiedTimer;
        stopTimer(timerCell);
        Stopwatch satisfiedTimer = unsatisfiedTimer;
        stopTimer(satisfiedTimer);
        Stopwatch unsatisfiedTimer = inCallTimer;
        stopTimer(unsatisfiedTimer);
        Stopwatch inCallTimer = cellularTimer;
        stopTimer(inCallTimer);
        Stopwatch cellularTimer = idleTimer;
        stopTimer(cellularTimer);
        if (satisfied.booleanValue()) {
            if (inCall.booleanValue()) {
                startTimer(unsatisfiedTimer);
            } else {
                startTimer(timerCell);
            }
        } else if (inCall.booleanValue()) {
            startTimer(satisfiedTimer);
        } else {
            startTimer(inCallTimer);
        }
    }

    private static final void startTimer(Stopwatch timerCell) {
        if (!timerCell.isRunning()) {
            timerCell.start();
        }
    }

    private static final void stopTimer(Stopwatch timerCell) {
        if (timerCell.isRunning()) {
            timerCell.stop();
        }
    }

    /**
     * For example, a running stopwatch at 3 s returns 3 s and keeps running from zero, while a
     * stopped one returns its total and stays stopped at zero.
     */
    public static final Duration drainDuration(Stopwatch timerCell) {
        boolean wasRunning = timerCell.isRunning();
        Duration duration = timerCell.elapsed();
        timerCell.reset();
        if (wasRunning) {
            timerCell.start();
        }
        return duration;
    }

}

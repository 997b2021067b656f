/*
 * TimerTask that, on the Timer's thread, cancels notification 895 through the controller's metrics
 * and then sets the controller's tcpdumpTimer field to null.
 */
package unnamed;

import java.util.TimerTask;

public final class TimerResetTask extends TimerTask {

    final TcpdumpController owner;

    public TimerResetTask(TcpdumpController activityT) {
        super();
        this.owner = activityT;
    }

    @Override
    public final void run() {
        final TcpdumpController activity = owner;
        activity.metrics.cancelNotification(895);
        activity.tcpdumpTimer = null;
    }
}

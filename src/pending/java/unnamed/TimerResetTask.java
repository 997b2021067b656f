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
        activity.eventLogger.logEvent(895);
        activity.disableTimer = null;
    }
}

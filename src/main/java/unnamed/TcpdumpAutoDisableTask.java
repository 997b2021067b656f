/*
 * TimerTask that, when its Timer fires it, calls disableTcpdump on the TcpdumpController given at
 * construction, running on the timer's thread.
 */
package unnamed;

import java.util.TimerTask;

final class TcpdumpAutoDisableTask extends TimerTask {

    final TcpdumpController owner;

    public TcpdumpAutoDisableTask(TcpdumpController activity) {
        super();
        this.owner = activity;
    }

    @Override
    public final void run() {
        final TcpdumpController activity = this.owner;
        activity.disableTcpdump();
    }
}

/*
 * A TimerTask that cancels notification 895 through the owner's notifier and clears the owner's
 * tcpdumpTimer; it leaves tcpdump itself as it is.
 */
package unnamed;

import java.util.TimerTask;

public final class TcpdumpTimeoutTask extends TimerTask {
    final TcpdumpController owner;

    public TcpdumpTimeoutTask(TcpdumpController controller) {
        this.owner = controller;
    }

    @Override
    public final void run() {
        TcpdumpController controller = this.owner;
        controller.metrics.cancelNotification(895);
        controller.tcpdumpTimer = null;

    }
}

/*
 * A TimerTask whose run turns tcpdump off through the owner's synchronized disableTcpdump, on the
 * timer's thread.
 */
package unnamed;

import java.util.TimerTask;

final class TcpdumpDisableTask extends TimerTask {
    final TcpdumpController owner;

    public TcpdumpDisableTask(TcpdumpController controller) {
        this.owner = controller;
    }

    @Override
    public final void run() {
        owner.disableTcpdump();

    }
}

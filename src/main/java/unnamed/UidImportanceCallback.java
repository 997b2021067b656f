/*
 * Turns ActivityManager uid-importance events into UidStateChangeTask runs on the monitor's serial
 * executor, so the events are handled later, in order, away from the calling thread.
 */
package unnamed;

import android.app.ActivityManager;

public final class UidImportanceCallback implements ActivityManager.OnUidImportanceListener {
    private final int mode;
    public final UidImportanceMonitor monitor;

    public UidImportanceCallback(UidImportanceMonitor uidImportanceMonitor, int mode) {
        this.mode = mode;
        this.monitor = uidImportanceMonitor;
    }

    @Override
    public final void onUidImportance(int i, int i2) {
        // Mode 0 is the monitor's global listener and queues task mode 2. Any other mode, such as
        // the per-uid listeners built with 1, queues task mode 0.
        switch (mode) {
            case 0:
                UidImportanceMonitor uidImportanceMonitor = this.monitor;
                uidImportanceMonitor.executor.execute(new UidStateChangeTask(uidImportanceMonitor, i, i2, 2));
                return;
            default:
                UidImportanceMonitor uidImportanceMonitor2 = this.monitor;
                uidImportanceMonitor2.executor.execute(new UidStateChangeTask(uidImportanceMonitor2, i, i2, 0));
                return;
        }
    }
}

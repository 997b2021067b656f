package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Reports a profile connection attempt that ended because the ACL link dropped: the tracker's
 * state history, taken when the link dropped, is written as a failed attempt of the tracker's
 * profile, and the tracker is reset so its pending timeout does not report it again.
 */
final class ProfileFailureReportTask implements Runnable {
    private final BluetoothDeviceMonitor monitor;
    private final StateTracker tracker;
    private final ImmutableList stateList;

    ProfileFailureReportTask(BluetoothDeviceMonitor monitor, StateTracker tracker, ImmutableList stateList) {
        this.monitor = monitor;
        this.tracker = tracker;
        this.stateList = stateList;
    }

    @Override
    public final void run() {
        tracker.reset();
        monitor.writePixelBluetoothProfileConnectionAttempted(tracker.type, ActionResult.RESULT_FAILURE, stateList);
    }
}

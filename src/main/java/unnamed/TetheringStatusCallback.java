package unnamed;

/**
 * The success side of the tethering tracker's status query: the answer is whether the device is
 * tethered now, which the tracker takes as its first state (its failure side is ErrorListener 3).
 * The older tracker, TetheringInfoMonitor, takes the answer the same way.
 */
public final class TetheringStatusCallback implements SuccessCallback {
    final TetheringInfoTracker tracker;
    final TetheringInfoMonitor monitor;

    /** kind is the caller's callback number; this callback has one use. */
    public TetheringStatusCallback(TetheringInfoTracker tracker, int kind) {
        this.tracker = tracker;
        this.monitor = null;
    }

    public TetheringStatusCallback(TetheringInfoMonitor monitor, int kind) {
        this.tracker = null;
        this.monitor = monitor;
    }

    @Override
    public final void onSuccess(Object result) {
        boolean tethered = ((Boolean) result).booleanValue();
        if (monitor != null) {
            monitor.setTethered(tethered);
        } else {
            tracker.setTethered(tethered);
        }
    }
}

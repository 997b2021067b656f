package unnamed;

/**
 * The success side of the tethering tracker's status query: the answer is whether the device is
 * tethered now, which the tracker takes as its first state (its failure side is ErrorListener 3).
 */
public final class TetheringStatusCallback implements SuccessCallback {
    final TetheringInfoTracker tracker;

    /** kind is the caller's callback number; this callback has one use. */
    public TetheringStatusCallback(TetheringInfoTracker tracker, int kind) {
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(Object result) {
        tracker.setTethered(((Boolean) result).booleanValue());
    }
}

/*
 * Stand-in for the concurrency library's step that a pool's workers run before (kind 5) and after
 * (kind 6) each task: it tells the execution tracker.
 */
package unnamed;

public final class TrackerCallback implements Runnable {
    private final ExecutionTracker tracker;
    private final int kind;

    public TrackerCallback(ExecutionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            tracker.taskStarted();
        } else {
            tracker.taskFinished();
        }
    }
}

/*
 * Stand-in for the execution tracker of the concurrency library: a tracked pool's workers tell it
 * when each task starts and finishes (TrackerCallback 5 and 6, the pool's before and after
 * steps). NOOP is the tracker of an untracked pool.
 */
package unnamed;

public interface ExecutionTracker {
    ExecutionTracker NOOP = new ExecutionTracker() {
        @Override
        public void taskStarted() {
        }

        @Override
        public void taskFinished() {
        }
    };

    void taskStarted();

    void taskFinished();
}

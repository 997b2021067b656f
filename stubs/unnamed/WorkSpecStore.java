/*
 * Stand-in for WorkManager's work spec DAO (androidx.work.impl.model.WorkSpecDao) under the
 * member names the bundled worker-wrapper copy calls (WorkerCallable kind 0: move an ENQUEUED spec
 * to RUNNING, count the run attempt and reset the stop reason), with the copy's own State enum.
 */
package unnamed;

public interface WorkSpecStore {
    State getState(String workSpecId);

    int setState(State state, String workSpecId);

    int incrementRunAttempt(String workSpecId);

    void setStopReason(String workSpecId, int stopReason);
}

/*
 * Declares the storage operations for work specs: reads by id, tag, state and schedule time,
 * updates of single fields such as stop reason, run attempt count and output data, insert and
 * update of whole records, and a StateFlow of work progress.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface WorkSpecDao {
    List getAllWorkSpecIds();

    int getWorkSpecCount();

    State getState(String id);

    WorkSpec getWorkSpec(String id);

    List getAllWorkSpecs();

    List getTags(String id);

    List getWorkSpecsScheduledBefore(long lessThan);

    List getPendingWorkSpecs();

    List getEnqueuedWorkSpecs();

    List getWorkSpecIdsByTag(String tag);

    List getDependentWorkSpecs(String id);

    StateFlow getWorkProgress();

    void delete(String id);

    void resetScheduleTime(String id);

    void insertWorkSpec(WorkSpec callRecord);

    void setStopReason(String id, int stopReason);

    void setLastEnqueueTime(String id, long enqueueTime);

    void setOutputData(String id, Data output);

    void setRunAttemptCount(String id, int runAttemptCount);

    void updateWorkSpec(WorkSpec workSpec);

    List getUnfinishedWorkSpecs();

    void markScheduled(String workSpecID);

    void setPeriodStartTime(String id, long startTimeMillis);

    void resetScheduledState();

    void incrementRunAttempt(String workSpecId);

    void markCancelled(String workSpecId);

    /**
     * Unlike the other setters, this one takes the state first and the id string second.
     */
    void setState(State state, String str);
}

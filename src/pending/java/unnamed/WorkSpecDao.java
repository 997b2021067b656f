package unnamed;

import java.util.List;

/**
 * Data access for work specs, each keyed by a string id.
 */
public interface WorkSpecDao {
    List getAllWorkSpecIds();

    int getWorkSpecCount();

    State getState(String id);

    CallRecord getWorkSpec(String id);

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

    void insertWorkSpec(CallRecord callRecord);

    void setStopReason(String id, int stopReason);

    void setLastEnqueueTime(String id, long enqueueTime);

    void setOutputData(String id, OutputData output);

    void setRunAttemptCount(String id, int runAttemptCount);

    void updateWorkSpec(CallRecord workSpec);

    List getUnfinishedWorkSpecs();

    void markScheduled(String workSpecID);

    void setPeriodStartTime(String id, long startTimeMillis);

    void resetScheduledState();

    void incrementRunAttempt(String workSpecId);

    void markCancelled(String workSpecId);

    /**
     * Unlike the other setters, the new state comes first and the id second.
     */
    void setState(State state, String str);
}

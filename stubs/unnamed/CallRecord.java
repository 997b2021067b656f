/*
 * Stand-in for WorkManager's work spec (androidx.work.impl.model.WorkSpec) as the bundled copy of
 * its request builder (WorkRequestBuilder) makes and reads it under this name, in the copy's
 * parameter order. The copy is of a later version than the served work-runtime 2.9.1, so the served
 * WorkSpec's constructor doesn't fit. The last argument is Kotlin's default-argument mask: each set
 * bit n means parameter n takes its default instead of the value passed.
 */
package unnamed;

public final class CallRecord {
    public String id;
    public State state;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints;
    public int runAttemptCount;
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long periodStartTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public int outOfQuotaPolicy;
    public int generation;
    public long lastEnqueueTime;
    public int periodCount;
    public int stopReason;
    public String trimmedName;
    public Object forceExpedited;

    public CallRecord(String id, State state, String workerClassName, String inputMergerClassName, WorkData input, WorkData output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long periodStartTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy, int generation, long lastEnqueueTime, int periodCount, int stopReason, String trimmedName, Object forceExpedited, int defaults) {
        // Defaults as WorkManager's work spec has them: enqueued, the overwriting input merger,
        // empty data and constraints, a 30 s backoff, no schedule request yet (-1). The policies
        // are numbered from 1 as the copy's other enums (WorkUtils.stateName), so 1 is the first
        // value (exponential backoff, run as non-expedited). Parameters 18 to 23 take zero/null.
        this.id = id;
        this.state = (defaults & (1 << 1)) != 0 ? State.ENQUEUED : state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = (defaults & (1 << 3)) != 0 ? "androidx.work.OverwritingInputMerger" : inputMergerClassName;
        this.input = (defaults & (1 << 4)) != 0 ? WorkData.EMPTY : input;
        this.output = (defaults & (1 << 5)) != 0 ? WorkData.EMPTY : output;
        this.initialDelay = (defaults & (1 << 6)) != 0 ? 0L : initialDelay;
        this.intervalDuration = (defaults & (1 << 7)) != 0 ? 0L : intervalDuration;
        this.flexDuration = (defaults & (1 << 8)) != 0 ? 0L : flexDuration;
        this.constraints = (defaults & (1 << 9)) != 0 ? Constraints.EMPTY : constraints;
        this.runAttemptCount = (defaults & (1 << 10)) != 0 ? 0 : runAttemptCount;
        this.backoffPolicy = (defaults & (1 << 11)) != 0 ? 1 : backoffPolicy;
        this.backoffDelayDuration = (defaults & (1 << 12)) != 0 ? 30000L : backoffDelayDuration;
        this.periodStartTime = (defaults & (1 << 13)) != 0 ? -1L : periodStartTime;
        this.minimumRetentionDuration = (defaults & (1 << 14)) != 0 ? 0L : minimumRetentionDuration;
        this.scheduleRequestedAt = (defaults & (1 << 15)) != 0 ? -1L : scheduleRequestedAt;
        this.expedited = (defaults & (1 << 16)) != 0 ? false : expedited;
        this.outOfQuotaPolicy = (defaults & (1 << 17)) != 0 ? 1 : outOfQuotaPolicy;
        this.generation = (defaults & (1 << 18)) != 0 ? 0 : generation;
        this.lastEnqueueTime = (defaults & (1 << 19)) != 0 ? 0L : lastEnqueueTime;
        this.periodCount = (defaults & (1 << 20)) != 0 ? 0 : periodCount;
        this.stopReason = (defaults & (1 << 21)) != 0 ? 0 : stopReason;
        this.trimmedName = (defaults & (1 << 22)) != 0 ? null : trimmedName;
        this.forceExpedited = (defaults & (1 << 23)) != 0 ? null : forceExpedited;
    }
}

/*
 * Builds work requests. The constructor assigns a random id, a spec naming the worker class, and a
 * tag set seeded with that class's full name. build hands the builder to the subclass's
 * buildInternal, then checks the spec's constraints and derives a short name. Afterwards the
 * builder gets a new random id and a new spec assembled from the old spec's fields, so a later
 * build yields a distinct id.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBuilder {
    private final Class workerClass;
    public final Set tags;
    public UUID requestId;
    public CallRecord workSpec;

    public WorkRequestBuilder(Class cls) {
        this.workerClass = cls;
        UUID randomUUID = UUID.randomUUID();
        // Calling getClass() on a value throws NullPointerException if it is null; each such call
        // here serves only that check.
        randomUUID.getClass();
        this.requestId = randomUUID;
        String uuid = requestId.toString();
        uuid.getClass();
        String name = cls.getName();
        name.getClass();
        this.workSpec = new CallRecord(uuid, null, name, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, null, null, 33554426);
        String name2 = cls.getName();
        name2.getClass();
        // The tag set starts with the worker class's full name and keeps insertion order.
        LinkedHashSet set = new LinkedHashSet<>(CoroutineLauncher.capacityFor(1));
        CoroutineLauncher.addAll(new String[]{name2}, set);
        this.tags = set;
    }

    public final SatelliteHelper build() {
        boolean z;
        // buildInternal runs before the checks below and before requestId and workSpec are
        // replaced.
        SatelliteHelper buildInternal = buildInternal();
        Constraints constraints = this.workSpec.constraints;
        // Any trigger, idle, battery-not-low or charging requirement sets z; network and storage
        // requirements do not.
        if (!constraints.hasTriggers() && !constraints.requiresDeviceIdle && !constraints.requiresBatteryNotLow && !constraints.requiresCharging) {
            z = false;
        } else {
            z = true;
        }
        CallRecord spec = this.workSpec;
        // An expedited spec is rejected if it has one of those constraints or a positive initial
        // delay.
        if (spec.expedited) {
            if (z) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            } else if (spec.initialDelay > 0) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        // Derive a short name from the last segment of the worker class name, capped at 127 characters.
        String str = spec.trimmedName;
        if (str == null) {
            // For example, com.example.SyncWorker splits into segments ending in SyncWorker, which
            // becomes the short name; a class name with no dot is used whole.
            List split = CoroutineAwaiter.split(spec.workerClassName, new String[]{"."});
            str = split.size() == 1 ? (String) split.get(0) : (String) CoroutineLauncher.last(split);
            if (str.length() > 127) {
                str = CoroutineAwaiter.truncate(str, 127);
            }
            spec.trimmedName = str;
        } else if (str.length() > 127) {
            spec.trimmedName = CoroutineAwaiter.truncate(str, 127);
        }
        // The fresh id means the next build from this builder produces a different id.
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.requestId = randomUUID;
        String uuid = randomUUID.toString();
        uuid.getClass();
        CallRecord spec2 = this.workSpec;
        spec2.getClass();
        String str3 = spec2.workerClassName;
        State state = spec2.state;
        String str4 = spec2.inputMergerClassName;
        Object emptyData = WorkData.EMPTY;
        WorkData workData = spec2.input;
        // New input, output and constraints objects are constructed from the current ones for the
        // new spec.
        WorkData workData2 = new WorkData(workData);
        WorkData workData3 = spec2.output;
        WorkData workData4 = new WorkData(workData3);
        long j = spec2.initialDelay;
        long j2 = spec2.intervalDuration;
        long j3 = spec2.flexDuration;
        Object emptyConstraints = Constraints.EMPTY;
        Constraints constraints3 = spec2.constraints;
        Constraints constraints4 = new Constraints(constraints3);
        // Every other field carries over unchanged into the new spec under the new id.
        this.workSpec = new CallRecord(uuid, state, str3, str4, workData2, workData4, j, j2, j3, constraints4, spec2.runAttemptCount, spec2.backoffPolicy, spec2.backoffDelayDuration, spec2.periodStartTime, spec2.minimumRetentionDuration, spec2.scheduleRequestedAt, spec2.expedited, spec2.outOfQuotaPolicy, spec2.generation, spec2.lastEnqueueTime, spec2.periodCount, spec2.stopReason, spec2.trimmedName, spec2.forceExpedited, 524288);
        return buildInternal;
    }

    public abstract SatelliteHelper buildInternal();
}

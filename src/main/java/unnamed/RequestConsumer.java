/*
 * Turns a validated request into a task and hands it to the owning service's executor. accept
 * casts its input and the stored argument to the types that kind selects. It then builds one task
 * from the owner, the request, the callback, the timestamp and the flags. All state is fixed at
 * construction, so one instance can be applied to several inputs, and each call builds a new task.
 * Every cast happens inside accept before execute is called, so a type mismatch surfaces to the
 * caller of accept and no task is queued. andThen composes in the usual Consumer way.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Packs several request handlers into one class, and kind picks the task that accept builds. Kinds
 * 0 to 6 expect a CallHealthServiceImpl owner. Kinds 7, 8, 9 and any unlisted value expect a
 * DataHealthBinder. A mismatch throws ClassCastException.
 */
public final class RequestConsumer implements Consumer {
    /**
     * Selects the branch in accept and is never reassigned, so an instance always builds the same
     * task type.
     */
    private final int kind;
    /**
     * Service whose executor runs the task; it is cast per kind to CallHealthServiceImpl or
     * DataHealthBinder and is also passed into the task.
     */
    public final BinderStubBase owner;
    /**
     * Untyped callback, cast in accept to the interface that matches the kind; for example, kind 4
     * casts it to CallDropStatsCallback.
     */
    public final Object argument;
    /**
     * Passed unchanged to the task; its place among the constructor arguments differs between task
     * types.
     */
    public final long timestamp;
    /**
     * Passed unchanged to the task, next to timestamp.
     */
    public final int flags;

    /**
     * Stores every value without checking it; kind is not range-checked, and any value outside 0
     * to 9 selects the default branch.
     */
    public RequestConsumer(BinderStubBase owner, Object argument, long timestamp, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void accept(Object object) {
        // Each branch takes the same steps: cast the input, read the stored fields, cast the
        // owner, build the task, execute it, then return so that no other branch runs. Example:
        // kind 4 with a CallDropStatsRequest input yields a CallDropStatsTask on the
        // CallHealthServiceImpl executor.
        switch (this.kind) {
            // Reached for kinds other than 0 to 9, including negative values; it needs an
            // ApnSettingsSnapshot input and a CurrentInternetConnectionStatusCallback argument.
            default: {
                ApnSettingsSnapshot apnSettingsSnapshot = (ApnSettingsSnapshot) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                DataHealthBinder service = (DataHealthBinder) this.owner;
                StatusFetchTask task = new StatusFetchTask(service, apnSettingsSnapshot, (CurrentInternetConnectionStatusCallback) callback, timestamp, flags);
                // Whether the task runs on this thread or later depends on the service's executor;
                // accept does no further work after handing it over.
                service.executor.execute(task);
                return;
            }
            case 0: {
                TimeRangeRequest callQualityStats = (TimeRangeRequest) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                CallHealthServiceImpl service = (CallHealthServiceImpl) this.owner;
                CallFailureStatsTask task = new CallFailureStatsTask(service, callQualityStats, timestamp, (CallFailureStatsCallback) callback, flags);
                service.executor.execute(task);
                return;
            }
            case 1: {
                CallCounters callCounters = (CallCounters) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                CallHealthServiceImpl service = (CallHealthServiceImpl) this.owner;
                CurrentVoiceStatusTask task = new CurrentVoiceStatusTask(service, callCounters, timestamp, (CurrentVoiceStatusCallback) callback, flags);
                service.executor.execute(task);
                return;
            }
            case 2: {
                HealthSummary healthSummary = (HealthSummary) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                CallHealthServiceImpl service = (CallHealthServiceImpl) this.owner;
                // Unlike the other call-health tasks, this constructor takes the callback before
                // flags and timestamp, so keep that order if the arguments change.
                VoiceServiceConfigTask task = new VoiceServiceConfigTask(service, healthSummary, (VoiceServiceConfigCallback) callback, flags, timestamp);
                service.executor.execute(task);
                return;
            }
            case 3: {
                CallAudioStatsRequest callAudioStats = (CallAudioStatsRequest) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                CallHealthServiceImpl service = (CallHealthServiceImpl) this.owner;
                CallAudioStatsTask task = new CallAudioStatsTask(service, callAudioStats, timestamp, (CallAudioStatsCallback) callback, flags);
                service.executor.execute(task);
                return;
            }
            case 4: {
                CallDropStatsRequest callDropStats = (CallDropStatsRequest) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                CallHealthServiceImpl service = (CallHealthServiceImpl) this.owner;
                CallDropStatsTask task = new CallDropStatsTask(service, callDropStats, timestamp, (CallDropStatsCallback) callback, flags);
                service.executor.execute(task);
                return;
            }
            case 5: {
                ConnectivitySample connectivitySample = (ConnectivitySample) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                CallHealthServiceImpl service = (CallHealthServiceImpl) this.owner;
                LastCallStatsRunnable task = new LastCallStatsRunnable(service, connectivitySample, timestamp, (LastCallStatsCallback) callback, flags);
                service.executor.execute(task);
                return;
            }
            case 6: {
                CallStateStats callStateStats = (CallStateStats) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                CallHealthServiceImpl service = (CallHealthServiceImpl) this.owner;
                CallSetupStatsRunnable task = new CallSetupStatsRunnable(service, callStateStats, timestamp, (CallSetupStatsCallback) callback, flags);
                service.executor.execute(task);
                return;
            }
            case 7: {
                DataHealthSettings dataHealthSettings = (DataHealthSettings) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                DataHealthBinder service = (DataHealthBinder) this.owner;
                // Kinds 7 to 9 and the default pass the callback before the timestamp, the reverse
                // of kinds 0, 1, 3, 4, 5 and 6.
                LastValidatedApnSettingTask task = new LastValidatedApnSettingTask(service, dataHealthSettings, (ILastValidatedApnCallback) callback, timestamp, flags);
                service.executor.execute(task);
                return;
            }
            case 8: {
                IntervalSetting intervalSetting = (IntervalSetting) object;
                int flags = this.flags;
                long timestamp = this.timestamp;
                Object callback = this.argument;
                DataHealthBinder service = (DataHealthBinder) this.owner;
                DataConnectionUiSettingsTask task = new DataConnectionUiSettingsTask(service, intervalSetting, (DataConnectionUiSettingsCallback) callback, timestamp, flags);
                service.executor.execute(task);
                return;
            }
            // Kind 9 has no body and leaves the switch, so it runs the code after the switch; the
            // default branch returns earlier and never gets there.
            case 9: 
        }
        // Only kind 9 reaches this point, building an OverallDataStatusReportTask from a
        // DataStatusRequest and an IOverallDataStatusReportCallback.
        DataStatusRequest dataStatusRequest = (DataStatusRequest) object;
        int flags = this.flags;
        long timestamp = this.timestamp;
        Object callback = this.argument;
        DataHealthBinder service = (DataHealthBinder) this.owner;
        OverallDataStatusReportTask task = new OverallDataStatusReportTask(service, dataStatusRequest, (IOverallDataStatusReportCallback) callback, timestamp, flags);
        service.executor.execute(task);
    }

    /**
     * Every branch returns the same default composition of this consumer followed by the given
     * one, so the result does not depend on kind.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            default: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 0: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 1: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 2: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 3: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 4: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 5: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 6: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 7: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 8: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 9: 
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

/*
 * Builds LogEvent messages for download activity and enqueues them in a FutureMap under a category
 * from ErrorLogger.toCategory. Most log methods fill the builder and call logSampled, which asks
 * the CohortHelper for sample info and logs only when it is present. logDetails and logCounter go
 * through logSimpleEvent, which attaches an unsampled SampleInfo and logs on the caller's thread.
 * logTask, logStorage and logUpload run a callable only when sampling selects them, then log each
 * event it returns. Every path ends in logEvent, which adds a header, a timestamp, a low-storage
 * flag and the sample info.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.os.StatFs;
import java.io.File;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FluentFuture;

public final class MddEventLogger implements EventLogger {
    private final Context context;
    /**
     * Receives every finished LogEvent, through enqueue in logEvent.
     */
    private final FutureMap store;
    /**
     * Its loadSyncState(delay, pendingConfig) yields a future of an Optional sample info. An
     * absent result means the event is not logged.
     */
    private final CohortHelper sampler;
    /**
     * Supplies the long passed to logSampled or scheduleTask. That same value is later written as
     * the LogEvent timestamp by logEvent.
     */
    public final BuildIdOverrides overrides;
    /**
     * When present, its string is written to the header's sessionId under bit 4.
     */
    private final Optional sessionId;
    private final String packageName;

    /**
     * Public and mutable, it starts absent. It is passed to every loadSyncState call, and when
     * present logNamedFile casts it to MddDownloadApi to look up a download.
     */
    public Optional pendingConfig = Optional.absent();

    public MddEventLogger(Context context, FutureMap futureMap, CohortHelper cohortCalculator, BuildIdOverrides buildIdOverrides, Optional schedulerConfig) {
        this.context = context;
        this.store = futureMap;
        // The package name is read once here and reused in every event header.
        this.packageName = context.getPackageName();
        this.sampler = cohortCalculator;
        this.overrides = buildIdOverrides;
        this.sessionId = schedulerConfig;
    }

    /**
     * Logs asynchronously. The callback runs on the thread that completes the sampling future,
     * drops the event if no sample info is present, and only logs an error on failure. The builder
     * is written to later, so callers must not reuse it.
     */
    public final void logSampled(final int messageId, final ObjectBuilder logEvent, final long delay) {
        ListenableFuture sampleInfoFuture = sampler.loadSyncState(delay, pendingConfig);
        SampleLogCallback callback = new SampleLogCallback(this, messageId, logEvent, delay);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ObjectsUtil.addCallback(sampleInfoFuture, callback, executor);
    }

    @Override
    public final ListenableFuture logTask(AsyncCallable callable) {
        // Runs the callable under message id 1046, with the sync timeout used as the sampling
        // delay and timestamp.
        SatelliteConfigTask logTask = new SatelliteConfigTask(callable, 9);
        int syncTimeout = overrides.getSyncTimeoutMillis();
        ListenableFuture logFuture = scheduleTask(1046, logTask, syncTimeout);
        return logFuture;
    }

    @Override
    public final ListenableFuture logStorage(AsyncCallable callable) {
        // Same flow as logTask, with id 1058 and the retry delay.
        SatelliteConfigTask storageTask = new SatelliteConfigTask(callable, 10);
        int delay = overrides.getRetryDelayMillis();
        ListenableFuture logFuture = scheduleTask(1058, storageTask, delay);
        return logFuture;
    }

    @Override
    public final ListenableFuture logUpload(AsyncCallable callable) {
        // Same flow as logTask, with id 1057 and the event delay.
        SatelliteConfigTask uploadTask = new SatelliteConfigTask(callable, 11);
        int delay = overrides.getEventDelayMillis();
        ListenableFuture logFuture = scheduleTask(1057, uploadTask, delay);
        return logFuture;
    }

    /**
     * SubscribeCallback in kind 0 calls the callable only when sample info is present, then logs
     * each returned event with messageId and the delay. Otherwise it yields a null-valued future
     * and the callable never runs.
     */
    private final ListenableFuture scheduleTask(int messageId, AsyncCallable callable, int delay) {
        ListenableFuture sampleInfoFuture = this.sampler.loadSyncState(delay, this.pendingConfig);
        SubscribeCallback callback = new SubscribeCallback(this, callable, messageId, delay, 0);
        ListenableFuture transform = ObjectsUtil.transformAsync(sampleInfoFuture, callback, DirectExecutor.INSTANCE);
        return transform;
    }

    @Override
    public final ListenableFuture logNamedFile(String groupName, Optional sessionMessage, Optional kind) {
        // With no pendingConfig, the lookup result is an absent Optional instead of a download.
        ListenableFuture constantFuture = Futures.immediateFuture(Optional.absent());

        if (this.pendingConfig.isPresent()) {
            constantFuture = ((MddDownloadApi) this.pendingConfig.get()).getDownload(groupName);
        }

        FluentFuture downloadsList = FluentFuture.from(constantFuture);
        CorpusSyncStep downloadSyncTask = new CorpusSyncStep(groupName, kind, sessionMessage, 8);
        DirectExecutor executor = DirectExecutor.INSTANCE;

        // CorpusSyncStep turns the lookup result into the message, and ValueMapper with this
        // logger then maps that message into the returned result.
        ListenableFuture downloadMsg = downloadsList.transform(downloadSyncTask, executor);

        ValueMapper valueMapper = new ValueMapper(this, 18);

        ListenableFuture futureResult = ObjectsUtil.transform(downloadMsg, valueMapper, executor);

        return futureResult;
    }

    @Override
    public final void logDetails(ClientDetails clientDetails) {
        // The session timeout both gates logging through Logger4.isEnabled and, when enabled,
        // becomes the event timestamp.
        long timeout = this.overrides.getSessionTimeoutMillis();
        if (!Logger4.isEnabled(timeout)) {
            return;
        }
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent eventBuilder = (LogEvent) logEventBuilder.message;
        // A null clientDetails throws NullPointerException before anything is logged.
        clientDetails.getClass();
        eventBuilder.clientInfo = clientDetails;
        eventBuilder.bits3 |= 4;
        logSimpleEvent(1075, logEventBuilder, timeout);
    }

    /** Logs the event as not sampled. */
    private final void logSimpleEvent(int imageId, ObjectBuilder logEventBuilder, long timeout) {
        ObjectBuilder sampleInfoBuilder = SampleInfo.defaultInstance.newBuilder();

        if (!sampleInfoBuilder.message.isMutable()) {
            sampleInfoBuilder.makeMutable();
        }

        SampleInfo message = (SampleInfo) sampleInfoBuilder.message;
        message.bits |= 1;
        message.sampled = false;
        logEvent(imageId, logEventBuilder, timeout, (SampleInfo) sampleInfoBuilder.build());
    }

    @Override
    public final void logGroupState(TaskDetails taskDetails, GroupState groupBuilder) {
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent eventBuilder = (LogEvent) logEventBuilder.message;
        // The group state goes in bits3 bit 8 and the task details in bits bit 256. A null for
        // either throws NullPointerException.
        groupBuilder.getClass();
        eventBuilder.groupState = groupBuilder;
        eventBuilder.bits3 |= 8;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent2 = (LogEvent) logEventBuilder.message;
        taskDetails.getClass();
        logEvent2.details = taskDetails;
        logEvent2.bits = logEvent2.bits | 256;
        logSampled(1082, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    @Override
    public final void logAppState(AppStateInfo appStateBuilder) {
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent eventBuilder = (LogEvent) logEventBuilder.message;
        appStateBuilder.getClass();
        eventBuilder.appState = appStateBuilder;
        eventBuilder.bits3 |= 256;
        // Unlike the other sampled methods, this one uses the app-state log interval instead of
        // the app-state delay.
        logSampled(1110, logEventBuilder, this.overrides.getAppStateLogInterval());
    }

    @Override
    public final void logResult(TaskDetails taskDetails, int code) {
        // ResultInfo carries only the code, under bit 1, and is built before it is attached under
        // bits3 bit 0x800.
        ObjectBuilder resultInfoBuilder = ResultInfo.defaultInstance.newBuilder();

        if (!resultInfoBuilder.message.isMutable()) {
            resultInfoBuilder.makeMutable();
        }

        ResultInfo message = (ResultInfo) resultInfoBuilder.message;
        message.bits = message.bits | 1;
        message.code = code;
        ResultInfo resultInfo2 = (ResultInfo) resultInfoBuilder.build();
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent2 = (LogEvent) logEventBuilder.message;
        resultInfo2.getClass();
        logEvent2.resultInfo = resultInfo2;
        logEvent2.bits3 = logEvent2.bits3 | 0x800;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent4 = (LogEvent) logEventBuilder.message;
        taskDetails.getClass();
        logEvent4.details = taskDetails;
        logEvent4.bits = logEvent4.bits | 256;
        logSampled(1117, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    @Override
    public final void logFailure(TaskDetails taskDetails, FailureInfo failureBuilder) {
        // Same shape as logResult: failure info under bits3 bit 512, details under bit 256, logged
        // as 1018.
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent eventBuilder = (LogEvent) logEventBuilder.message;
        failureBuilder.getClass();
        eventBuilder.failureInfo = failureBuilder;
        eventBuilder.bits3 |= 512;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent3 = (LogEvent) logEventBuilder.message;
        taskDetails.getClass();
        logEvent3.details = taskDetails;
        logEvent3.bits = logEvent3.bits | 256;
        logSampled(1018, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    @Override
    public final void logCounter(int messageType, int count) {
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();
        logSimpleEvent(messageType, logEventBuilder, count);
    }

    @Override
    public final void logCode(int messageType) {
        // Logs an empty event, apart from what logEvent adds, under the caller's type, subject to
        // sampling.
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();
        logSampled(messageType, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    @Override
    public final void logStatus(int messageType, String downloadName, int bytesDownloaded, long offset, String hash) {
        ObjectBuilder taskDetailsBuilder = TaskDetails.defaultInstance.newBuilder();

        if (!taskDetailsBuilder.message.isMutable()) {
            taskDetailsBuilder.makeMutable();
        }

        TaskDetails message = (TaskDetails) taskDetailsBuilder.message;
        downloadName.getClass();
        message.bits = message.bits | 1;
        message.code = downloadName;

        if (!taskDetailsBuilder.message.isMutable()) {
            taskDetailsBuilder.makeMutable();
        }

        TaskDetails taskDetails2 = (TaskDetails) taskDetailsBuilder.message;
        taskDetails2.bits = taskDetails2.bits | 2;
        taskDetails2.count = bytesDownloaded;

        if (!taskDetailsBuilder.message.isMutable()) {
            taskDetailsBuilder.makeMutable();
        }

        TaskDetails taskDetails3 = (TaskDetails) taskDetailsBuilder.message;
        taskDetails3.bits = taskDetails3.bits | 64;
        taskDetails3.offset = offset;

        if (!taskDetailsBuilder.message.isMutable()) {
            taskDetailsBuilder.makeMutable();
        }

        TaskDetails details = (TaskDetails) taskDetailsBuilder.message;
        hash.getClass();
        details.bits = details.bits | 128;
        details.author = hash;
        TaskDetails taskDetails4 = (TaskDetails) taskDetailsBuilder.build();
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent2 = (LogEvent) logEventBuilder.message;
        taskDetails4.getClass();
        logEvent2.details = taskDetails4;
        logEvent2.bits = logEvent2.bits | 256;
        logSampled(messageType, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    @Override
    public final void logQuota(int messageType, int count) {
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();
        ObjectBuilder quotaInfoBuilder = QuotaInfo.defaultInstance.newBuilder();

        if (!quotaInfoBuilder.message.isMutable()) {
            quotaInfoBuilder.makeMutable();
        }

        QuotaInfo quotaInfo2 = (QuotaInfo) quotaInfoBuilder.message;
        quotaInfo2.bits = quotaInfo2.bits | 2;
        quotaInfo2.count = count;

        if (!quotaInfoBuilder.message.isMutable()) {
            quotaInfoBuilder.makeMutable();
        }

        QuotaInfo quotaInfo3 = (QuotaInfo) quotaInfoBuilder.message;
        quotaInfo3.kind = messageType - 2;
        quotaInfo3.bits = quotaInfo3.bits | 1;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent2 = (LogEvent) logEventBuilder.message;
        QuotaInfo quotaInfo4 = (QuotaInfo) quotaInfoBuilder.build();
        quotaInfo4.getClass();
        logEvent2.quota = quotaInfo4;
        logEvent2.bits2 = logEvent2.bits2 | 0x8000;
        logSampled(1053, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    /**
     * Every TaskTimingInfo field is set, with presence bits 1 through 0x20. A null label throws
     * NullPointerException.
     */
    @Override
    public final void logTiming(TaskDetails taskDetails, int messageType, long startTimeMillis, long elapsedTimeMillis, String label, int retryCount) {
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();
        ObjectBuilder timingInfoBuilder = TaskTimingInfo.defaultInstance.newBuilder();

        if (!timingInfoBuilder.message.isMutable()) {
            timingInfoBuilder.makeMutable();
        }

        TaskTimingInfo timingInfo2 = (TaskTimingInfo) timingInfoBuilder.message;
        taskDetails.getClass();
        timingInfo2.details = taskDetails;
        timingInfo2.bitField0 = timingInfo2.bitField0 | 1;

        if (!timingInfoBuilder.message.isMutable()) {
            timingInfoBuilder.makeMutable();
        }

        TaskTimingInfo timingInfo3 = (TaskTimingInfo) timingInfoBuilder.message;
        // kind comes from SupportUtils.getEnumNumber(messageType). endMillis later receives
        // elapsedTimeMillis unchanged.
        timingInfo3.kind = SupportUtils.getEnumNumber(messageType);
        timingInfo3.bitField0 = timingInfo3.bitField0 | 2;

        if (!timingInfoBuilder.message.isMutable()) {
            timingInfoBuilder.makeMutable();
        }

        TaskTimingInfo timingInfo4 = (TaskTimingInfo) timingInfoBuilder.message;
        timingInfo4.bitField0 = timingInfo4.bitField0 | 4;
        timingInfo4.startMillis = startTimeMillis;

        if (!timingInfoBuilder.message.isMutable()) {
            timingInfoBuilder.makeMutable();
        }

        TaskTimingInfo timingInfo5 = (TaskTimingInfo) timingInfoBuilder.message;
        timingInfo5.bitField0 = timingInfo5.bitField0 | 8;
        timingInfo5.endMillis = elapsedTimeMillis;

        if (!timingInfoBuilder.message.isMutable()) {
            timingInfoBuilder.makeMutable();
        }

        TaskTimingInfo timingInfo6 = (TaskTimingInfo) timingInfoBuilder.message;
        label.getClass();
        timingInfo6.bitField0 = timingInfo6.bitField0 | 16;
        timingInfo6.label = label;

        if (!timingInfoBuilder.message.isMutable()) {
            timingInfoBuilder.makeMutable();
        }

        TaskTimingInfo timingInfo7 = (TaskTimingInfo) timingInfoBuilder.message;
        timingInfo7.bitField0 = timingInfo7.bitField0 | 0x20;
        timingInfo7.retryCount = retryCount;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent2 = (LogEvent) logEventBuilder.message;
        TaskTimingInfo timingInfo8 = (TaskTimingInfo) timingInfoBuilder.build();
        timingInfo8.getClass();
        logEvent2.timing = timingInfo8;
        logEvent2.bits2 = logEvent2.bits2 | 0x400000;
        logSampled(1068, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    @Override
    public final void logState(TaskDetails taskDetails, int result) {
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();
        ObjectBuilder stateInfoBuilder = StateInfo.defaultInstance.newBuilder();

        if (!stateInfoBuilder.message.isMutable()) {
            stateInfoBuilder.makeMutable();
        }

        StateInfo stateInfo2 = (StateInfo) stateInfoBuilder.message;
        stateInfo2.kind = SupportUtils.getEnumNumber(result);
        stateInfo2.bits |= 1;
        StateInfo stateInfo3 = (StateInfo) stateInfoBuilder.build();

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent2 = (LogEvent) logEventBuilder.message;
        stateInfo3.getClass();
        logEvent2.stateInfo = stateInfo3;
        logEvent2.bits3 = logEvent2.bits3 | 0x4000;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent4 = (LogEvent) logEventBuilder.message;
        taskDetails.getClass();
        logEvent4.details = taskDetails;
        logEvent4.bits = logEvent4.bits | 256;
        logSampled(1119, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    @Override
    public final void logEnumState(int messageType, TaskDetails taskDetails, int enumValue) {
        ObjectBuilder logEventBuilder = LogEvent.defaultInstance.newBuilder();
        ObjectBuilder enumStateInfoBuilder = EnumStateInfo.defaultInstance.newBuilder();

        if (!enumStateInfoBuilder.message.isMutable()) {
            enumStateInfoBuilder.makeMutable();
        }

        EnumStateInfo enumStateInfo2 = (EnumStateInfo) enumStateInfoBuilder.message;
        enumStateInfo2.kind = ErrorLogger.toLevel(messageType);
        enumStateInfo2.bits = enumStateInfo2.bits | 1;

        if (!enumStateInfoBuilder.message.isMutable()) {
            enumStateInfoBuilder.makeMutable();
        }

        EnumStateInfo enumStateInfo4 = (EnumStateInfo) enumStateInfoBuilder.message;
        taskDetails.getClass();
        enumStateInfo4.details = taskDetails;
        enumStateInfo4.bits = enumStateInfo4.bits | 2;

        if (!enumStateInfoBuilder.message.isMutable()) {
            enumStateInfoBuilder.makeMutable();
        }

        EnumStateInfo enumStateInfo6 = (EnumStateInfo) enumStateInfoBuilder.message;
        if (enumValue == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        enumStateInfo6.number = enumValue - 2;
        enumStateInfo6.bits = enumStateInfo6.bits | 4;

        if (!enumStateInfoBuilder.message.isMutable()) {
            enumStateInfoBuilder.makeMutable();
        }

        EnumStateInfo enumStateInfo7 = (EnumStateInfo) enumStateInfoBuilder.message;
        enumStateInfo7.bits = enumStateInfo7.bits | 8;
        enumStateInfo7.retries = 0;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent2 = (LogEvent) logEventBuilder.message;
        EnumStateInfo enumStateInfo8 = (EnumStateInfo) enumStateInfoBuilder.build();
        enumStateInfo8.getClass();
        logEvent2.enumState = enumStateInfo8;
        logEvent2.bits2 = logEvent2.bits2 | 0x80000000;
        logSampled(1070, logEventBuilder, this.overrides.getAppStateDelayMillis());
    }

    public final void logEvent(int imageId, ObjectBuilder logEventBuilder, long timestamp, SampleInfo sampleInfo) {
        // Fills the header, timestamp, storage and sample fields on the caller's builder, builds
        // it, and enqueues the result. This is the shared last step of every logging path.
        ObjectBuilder eventHeaderBuilder = EventHeader.defaultInstance.newBuilder();

        if (!eventHeaderBuilder.message.isMutable()) {
            eventHeaderBuilder.makeMutable();
        }

        String packageNameStatic = this.packageName;
        EventHeader eventHeader2 = (EventHeader) eventHeaderBuilder.message;
        packageNameStatic.getClass();
        eventHeader2.bits = eventHeader2.bits | 2;
        eventHeader2.packageName = packageNameStatic;

        if (!eventHeaderBuilder.message.isMutable()) {
            eventHeaderBuilder.makeMutable();
        }

        EventHeader eventHeader4 = (EventHeader) eventHeaderBuilder.message;
        eventHeader4.bits = eventHeader4.bits | 1;
        // The header id is the same fixed constant on every event.
        eventHeader4.headerId = 722788935;
        Optional sessionIdConfig = this.sessionId;

        // sessionId bit 4 is set only when the Optional is present, so events otherwise carry no
        // session id.
        if (sessionIdConfig.isPresent()) {
            String taskCode = (String) sessionIdConfig.get();

            if (!eventHeaderBuilder.message.isMutable()) {
                eventHeaderBuilder.makeMutable();
            }

            EventHeader eventHeader6 = (EventHeader) eventHeaderBuilder.message;
            eventHeader6.bits = eventHeader6.bits | 4;
            eventHeader6.sessionId = taskCode;
        }

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent6 = (LogEvent) logEventBuilder.message;
        logEvent6.bits = logEvent6.bits | 0x80000;
        logEvent6.timestamp = timestamp;
        ObjectBuilder storageInfoBuilder = StorageInfo.defaultInstance.newBuilder();
        Context context = this.context;
        File filesDirectory = context.getFilesDir();
        String absolutePath = filesDirectory.getAbsolutePath();
        // StatFs reads the filesystem holding the app's files directory on every logged event, on
        // whichever thread calls logEvent.
        StatFs statFs = new StatFs(absolutePath);
        // The total size is a long product. The (long) cast on available blocks below likewise
        // keeps that product from overflowing int.
        long blockCount = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        // low on storage when free space is under the smaller of 500 MiB and 5% of the total
        boolean lowStorage = (long) statFs.getAvailableBlocks() * statFs.getBlockSize() < Math.min(5.24288E08, blockCount * blockSize * 0.05);

        if (!storageInfoBuilder.message.isMutable()) {
            storageInfoBuilder.makeMutable();
        }

        StorageInfo storageInfo3 = (StorageInfo) storageInfoBuilder.message;
        storageInfo3.bits = storageInfo3.bits | 0x00000001;
        storageInfo3.lowStorage = lowStorage;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent7 = (LogEvent) logEventBuilder.message;
        StorageInfo storageInfo4 = (StorageInfo) storageInfoBuilder.build();
        storageInfo4.getClass();
        logEvent7.storage = storageInfo4;
        logEvent7.bits2 = logEvent7.bits2 | 0x80;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent8 = (LogEvent) logEventBuilder.message;
        EventHeader eventHeader7 = (EventHeader) eventHeaderBuilder.build();
        eventHeader7.getClass();
        logEvent8.header = eventHeader7;
        logEvent8.bits2 = logEvent8.bits2 | 0x80000;

        if (!logEventBuilder.message.isMutable()) {
            logEventBuilder.makeMutable();
        }

        LogEvent logEvent9 = (LogEvent) logEventBuilder.message;
        sampleInfo.getClass();
        logEvent9.sample = sampleInfo;
        logEvent9.bits = logEvent9.bits | 0x100000;
        FutureMap futureMap = this.store;
        // The category comes from the event's id through ErrorLogger.toCategory. The builder is
        // built only at this point, after all other fields are set.
        futureMap.enqueue(logEventBuilder.build(), ErrorLogger.toCategory(imageId));
    }
}

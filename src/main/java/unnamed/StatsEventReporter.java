/*
 * Turns reported events into ClientEvent protocol buffer messages and hands them to the uploader.
 * Most record methods fill one ClientEvent sub-message plus its presence bit, then call send with
 * an event code and a value from limits. send first asks settingsSource for settings for that
 * value and the current store, and SamplingCallback takes over once they arrive. recordDevice and
 * recordCount instead go through sendWithFlag, which calls sendReport at once with a sampling
 * message marked not sampled. sendReport adds the shared header, timestamp, disk status and
 * sampling message before enqueueing, and the fetch methods chain a settings lookup into
 * GroupSubscriptionStep through callCoded.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.util.Objects;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class StatsEventReporter implements EventReporter {
    private final Context context;
    /**
     * Receives every finished ClientEvent from sendReport, together with a category derived from
     * its event code.
     */
    private final FutureMap uploader;
    private final CohortHelper settingsSource;
    /**
     * Supplies the long values passed as timestamps to send and sendWithFlag, and the group masks
     * for the three fetch methods.
     */
    public final BuildIdOverrides limits;
    /**
     * When present, sendReport writes it into the header's sessionId with presence bit 4; when
     * absent, that field stays unset.
     */
    private final Optional userId;
    /**
     * Public and non-final, so it can be assigned after construction. While it is absent, upload
     * reads no group and getSettings receives the absent optional.
     */
    public Optional store = AbsentOptional.INSTANCE;
    /**
     * Read once from the context in the constructor and stamped into every event header.
     */
    private final String packageName;

    public StatsEventReporter(Context context, FutureMap uploader, CohortHelper settingsSource, BuildIdOverrides limits, Optional userId) {
        this.context = context;
        this.uploader = uploader;
        this.packageName = context.getPackageName();
        this.settingsSource = settingsSource;
        this.limits = limits;
        this.userId = userId;
    }

    /**
     * Skips the settings lookup and SamplingCallback that send uses. The sampling message is built
     * here with sampled false and presence bit 1, and the event is reported immediately.
     */
    private final void sendWithFlag(int eventCode, ProtoBuilder eventBuilder, long timestampMillis) {
        ProtoBuilder coded = SamplingProto.DEFAULT_INSTANCE.newBuilder();
        // ensureMutable may swap builder.message for a private copy. That is why every write below
        // goes through the message read after this check, not through a reference taken earlier.
        if (!coded.message.isMutable()) {
            coded.ensureMutable();
        }
        SamplingProto codedInfo = (SamplingProto) coded.message;
        codedInfo.bitField |= 1;
        codedInfo.sampled = false;
        sendReport(eventCode, eventBuilder, timestampMillis, (SamplingProto) coded.build());
    }

    /**
     * The settings lookup uses groupMask, and GroupSubscriptionStep receives the reporter, the
     * wrapped callable, the event code and the same mask. The step is applied to the settings
     * future, so it can only run after that lookup completes.
     */
    private final ListenableFuture callCoded(int stringCode, kuj callable, int groupMask) {
        return FutureSteps.transformAsync(this.settingsSource.getSettings(groupMask, this.store), new GroupSubscriptionStep(this, callable, stringCode, groupMask, 0), SameThreadExecutor.INSTANCE);
    }

    @Override
    public final void recordDevice(DeviceInfo deviceInfo) {
        // The same value both gates the event through Logger4.isEnabled and becomes its timestamp
        // argument; when the check fails, nothing is built or sent.
        long records = this.limits.deviceSetting();
        if (Logger4.isEnabled(records)) {
            ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
            if (!sendBuilder.message.isMutable()) {
                sendBuilder.ensureMutable();
            }
            ClientEvent event = (ClientEvent) sendBuilder.message;
            // A null argument throws NullPointerException here, before anything is queued; every
            // sub-message assignment in this class is guarded the same way.
            Objects.requireNonNull(deviceInfo);
            event.device = deviceInfo;
            event.bitField2 |= 4;
            sendWithFlag(1075, sendBuilder, records);
        }
    }

    @Override
    public final void recordCount(int ringMask, int cameraMask) {
        // Arguments pass straight through, with no Logger4 gate: recordCount(1075, 5) sends an
        // empty event with code 1075 and timestamp value 5 via sendWithFlag.
        sendWithFlag(ringMask, ClientEvent.DEFAULT_INSTANCE.newBuilder(), (long) cameraMask);
    }

    @Override
    public final void recordSession(TaskDetails action, SessionDetails details) {
        // Session details and the task action go into separate ClientEvent fields, flagged by
        // bitField2 bit 8 and bitField0 bit 0x100, before the event goes through send with code
        // 1082.
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(details);
        event.session = details;
        event.bitField2 |= 8;
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(action);
        event.action = action;
        event.bitField0 |= 0x100;
        send(1082, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final ListenableFuture fetchSummary(kuj callable) {
        // The three fetch methods differ only in event code, in the AsyncTaskSwitch variant
        // wrapping the callable, and in which limits value picks the settings group.
        return callCoded(1058, new AsyncTaskSwitch(callable, 12), this.limits.summarySetting());
    }

    @Override
    public final ListenableFuture fetchHistory(kuj callable) {
        return callCoded(1057, new AsyncTaskSwitch(callable, 13), this.limits.historySetting());
    }

    @Override
    public final ListenableFuture fetchSnapshot(kuj callable) {
        return callCoded(1046, new AsyncTaskSwitch(callable, 11), this.limits.snapshotSetting());
    }

    @Override
    public final void recordDisk(DiskInfo diskInfo) {
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(diskInfo);
        event.diskInfo = diskInfo;
        event.bitField2 |= 0x100;
        // Passes diskSetting rather than defaultSetting as the timestamp argument, unlike the
        // other record methods that call send.
        send(1110, sendBuilder, this.limits.diskSetting());
    }

    @Override
    public final void recordResult(TaskDetails action, int status) {
        // The status is wrapped in a built ResultInfo first, because the ClientEvent field holds a
        // finished sub-message rather than its builder.
        ProtoBuilder result = ResultInfo.DEFAULT_INSTANCE.newBuilder();
        if (!result.message.isMutable()) {
            result.ensureMutable();
        }
        ResultInfo resultInfo = (ResultInfo) result.message;
        resultInfo.bitField |= 1;
        resultInfo.code = status;
        ResultInfo builtResult = (ResultInfo) result.build();
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(builtResult);
        event.result = builtResult;
        event.bitField2 |= 0x800;
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(action);
        event.action = action;
        event.bitField0 |= 0x100;
        send(1117, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final void recordState(TaskDetails action, StateInfo details) {
        // Same shape as recordSession, except that the details go to the state field under
        // bitField2 bit 0x200 and the event code is 1018.
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(details);
        event.state = details;
        event.bitField2 |= 0x200;
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(action);
        event.action = action;
        event.bitField0 |= 0x100;
        send(1018, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final void recordMetric(int slot, int value) {
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        // The CountInfo is filled in its own builder and built only once both fields are set, just
        // before it is attached.
        ProtoBuilder count = CountInfo.DEFAULT_INSTANCE.newBuilder();
        if (!count.message.isMutable()) {
            count.ensureMutable();
        }
        CountInfo countInfo = (CountInfo) count.message;
        countInfo.bitField |= 2;
        countInfo.count = value;
        if (!count.message.isMutable()) {
            count.ensureMutable();
        }
        countInfo = (CountInfo) count.message;
        // slot is stored offset by two, so slot 2 becomes type 0 and slot 5 becomes type 3; slots
        // below 2 give negative types.
        countInfo.type = slot - 2;
        countInfo.bitField |= 1;
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        CountInfo builtCount = (CountInfo) count.build();
        Objects.requireNonNull(builtCount);
        event.count = builtCount;
        event.bitField1 |= 0x8000;
        send(1053, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final void recordSimple(int mask) {
        // Sends an empty ClientEvent whose only distinguishing data is the caller's mask, used as
        // the event code.
        send(mask, ClientEvent.DEFAULT_INSTANCE.newBuilder(), this.limits.defaultSetting());
    }

    @Override
    public final void recordDetail(int bits, String key, int weight, long expiryMillis, String extra) {
        // Builds a TaskDetails from the loose arguments: key as code, weight as count,
        // expiryMillis as offset and extra as author. It is then attached as the event's action,
        // and bits is the event code.
        ProtoBuilder action = TaskDetails.DEFAULT_INSTANCE.newBuilder();
        if (!action.message.isMutable()) {
            action.ensureMutable();
        }
        TaskDetails actionInfo = (TaskDetails) action.message;
        Objects.requireNonNull(key);
        actionInfo.bits |= 1;
        actionInfo.code = key;
        if (!action.message.isMutable()) {
            action.ensureMutable();
        }
        actionInfo = (TaskDetails) action.message;
        actionInfo.bits |= 2;
        actionInfo.count = weight;
        if (!action.message.isMutable()) {
            action.ensureMutable();
        }
        actionInfo = (TaskDetails) action.message;
        actionInfo.bits |= 0x40;
        actionInfo.offset = expiryMillis;
        if (!action.message.isMutable()) {
            action.ensureMutable();
        }
        actionInfo = (TaskDetails) action.message;
        Objects.requireNonNull(extra);
        actionInfo.bits |= 0x80;
        actionInfo.author = extra;
        TaskDetails builtAction = (TaskDetails) action.build();
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(builtAction);
        event.action = builtAction;
        event.bitField0 |= 0x100;
        send(bits, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final void recordTransfer(TaskDetails action, int direction, long bytes2, long timeMillis, String category, int count) {
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        // All six TransferInfo fields are set, each with its own presence bit from 1 to 0x20,
        // before the message is built and attached under bitField1 bit 0x400000.
        ProtoBuilder transfer = TransferInfo.DEFAULT_INSTANCE.newBuilder();
        if (!transfer.message.isMutable()) {
            transfer.ensureMutable();
        }
        TransferInfo transferInfo = (TransferInfo) transfer.message;
        Objects.requireNonNull(action);
        transferInfo.action = action;
        transferInfo.bitField |= 1;
        if (!transfer.message.isMutable()) {
            transfer.ensureMutable();
        }
        transferInfo = (TransferInfo) transfer.message;
        // The raw direction int is converted by ErrorLogger.enumValue before it is stored;
        // recordOutcome converts its status the same way.
        transferInfo.direction = ErrorLogger.enumValue(direction);
        transferInfo.bitField |= 2;
        if (!transfer.message.isMutable()) {
            transfer.ensureMutable();
        }
        transferInfo = (TransferInfo) transfer.message;
        transferInfo.bitField |= 4;
        transferInfo.bytes = bytes2;
        if (!transfer.message.isMutable()) {
            transfer.ensureMutable();
        }
        transferInfo = (TransferInfo) transfer.message;
        transferInfo.bitField |= 8;
        transferInfo.duration = timeMillis;
        if (!transfer.message.isMutable()) {
            transfer.ensureMutable();
        }
        transferInfo = (TransferInfo) transfer.message;
        Objects.requireNonNull(category);
        transferInfo.bitField |= 0x10;
        transferInfo.label = category;
        if (!transfer.message.isMutable()) {
            transfer.ensureMutable();
        }
        transferInfo = (TransferInfo) transfer.message;
        transferInfo.bitField |= 0x20;
        transferInfo.status = count;
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        TransferInfo builtTransfer = (TransferInfo) transfer.build();
        Objects.requireNonNull(builtTransfer);
        event.transfer = builtTransfer;
        event.bitField1 |= 0x400000;
        send(1068, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final void recordOutcome(TaskDetails action, int status) {
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder outcome = OutcomeInfo.DEFAULT_INSTANCE.newBuilder();
        if (!outcome.message.isMutable()) {
            outcome.ensureMutable();
        }
        OutcomeInfo outcomeInfo = (OutcomeInfo) outcome.message;
        outcomeInfo.outcome = ErrorLogger.enumValue(status);
        outcomeInfo.bitField |= 1;
        OutcomeInfo builtOutcome = (OutcomeInfo) outcome.build();
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(builtOutcome);
        event.outcome = builtOutcome;
        event.bitField2 |= 0x4000;
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        event = (ClientEvent) sendBuilder.message;
        Objects.requireNonNull(action);
        event.action = action;
        event.bitField0 |= 0x100;
        send(1119, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final void recordAction(int category, TaskDetails action, int pendingMask) {
        ProtoBuilder sendBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder record = EnumStateInfo.DEFAULT_INSTANCE.newBuilder();
        if (!record.message.isMutable()) {
            record.ensureMutable();
        }
        EnumStateInfo actionRecord = (EnumStateInfo) record.message;
        // category is converted by ErrorLogger.toLevel rather than enumValue.
        actionRecord.kind = ErrorLogger.toLevel(category);
        actionRecord.bits |= 1;
        if (!record.message.isMutable()) {
            record.ensureMutable();
        }
        actionRecord = (EnumStateInfo) record.message;
        Objects.requireNonNull(action);
        actionRecord.details = action;
        actionRecord.bits |= 2;
        if (!record.message.isMutable()) {
            record.ensureMutable();
        }
        actionRecord = (EnumStateInfo) record.message;
        // pendingMask 1 maps to EnumUtil.defaultValue(); any other value is shifted down by two,
        // so 2 becomes 0 and 4 becomes 2.
        actionRecord.number = pendingMask == 1 ? EnumUtil.defaultValue() : pendingMask - 2;
        actionRecord.bits |= 4;
        if (!record.message.isMutable()) {
            record.ensureMutable();
        }
        actionRecord = (EnumStateInfo) record.message;
        actionRecord.bits |= 8;
        // retries is always recorded as 0 with its presence bit set, so the field is present
        // rather than absent.
        actionRecord.retries = 0;
        if (!sendBuilder.message.isMutable()) {
            sendBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) sendBuilder.message;
        EnumStateInfo builtRecord = (EnumStateInfo) record.build();
        Objects.requireNonNull(builtRecord);
        event.actionRecord = builtRecord;
        event.bitField1 |= 0x80000000;
        send(1070, sendBuilder, this.limits.defaultSetting());
    }

    @Override
    public final ListenableFuture upload(String key, ConfigHolder ringInfo, ConfigHolder batteryInfo) {
        // Built up front as the fallback used when no store is attached.
        ListenableFuture emptyBatch = Futures.immediateFuture(AbsentOptional.INSTANCE);
        ListenableFuture batch;
        // With a store, the group under key is read. Without one, an already completed absent
        // optional takes its place, so the rest of the chain is the same either way.
        if (this.store.isPresent()) {
            batch = ((FileGroupStore) this.store.get()).readGroup(key);
        } else {
            batch = emptyBatch;
        }
        // InsightPipelineFunction gets key and the holders in battery-then-ring order, and its
        // result is mapped by ValueMapper bound to this reporter; both steps use
        // SameThreadExecutor.
        return FutureSteps.transform(FluentFuture.from(batch).transform(new InsightPipelineFunction(key, batteryInfo, ringInfo, 11), SameThreadExecutor.INSTANCE), new ValueMapper(this, 18), SameThreadExecutor.INSTANCE);
    }

    public final void send(int ringMask, ProtoBuilder eventBuilder, long timestampMillis) {
        // Unlike sendWithFlag, this defers: settings for timestampMillis and the store are fetched
        // first, and SamplingCallback then gets the code, builder and timestamp. The builder is
        // kept by reference, so callers must not reuse it after this call.
        FutureSteps.addCallback(this.settingsSource.getSettings(timestampMillis, this.store), new SamplingCallback(this, ringMask, eventBuilder, timestampMillis), SameThreadExecutor.INSTANCE);
    }

    public final void sendReport(int mask, MessageBuilder eventBuilder, long timestampMillis, SamplingProto coded) {
        // Assembles the common envelope: a header with the package name, a fixed header id and an
        // optional session id, plus the timestamp, disk status measured now and the sampling
        // message. The built event is then enqueued.
        ProtoBuilder info = EventHeader.DEFAULT_INSTANCE.newBuilder();
        if (!info.message.isMutable()) {
            info.ensureMutable();
        }
        EventHeader clientInfo = (EventHeader) info.message;
        Objects.requireNonNull(this.packageName);
        clientInfo.bits |= 2;
        clientInfo.packageName = this.packageName;
        if (!info.message.isMutable()) {
            info.ensureMutable();
        }
        clientInfo = (EventHeader) info.message;
        clientInfo.bits |= 1;
        // The same constant header id is written on every event.
        clientInfo.headerId = 722788935;
        if (this.userId.isPresent()) {
            String id = (String) this.userId.get();
            if (!info.message.isMutable()) {
                info.ensureMutable();
            }
            clientInfo = (EventHeader) info.message;
            clientInfo.bits |= 4;
            clientInfo.sessionId = id;
        }
        if (!eventBuilder.message.isMutable()) {
            eventBuilder.ensureMutable();
        }
        ClientEvent event = (ClientEvent) eventBuilder.message;
        event.bitField0 |= 0x80000;
        event.timestamp = timestampMillis;
        ProtoBuilder diskStatus = DiskStatus.DEFAULT_INSTANCE.newBuilder();
        // Space is measured on the app's files directory each time an event is reported, so the
        // flag reflects disk state at send time.
        File filesDir = this.context.getFilesDir();
        StatFs stats = new StatFs(filesDir.getAbsolutePath());
        // blockCount times blockSize is the volume size in bytes. On a 4 GiB volume, 5% is about
        // 205 MiB, below the 500 MiB cap; on a 64 GiB volume, the cap applies instead.
        long blockCount = stats.getBlockCount();
        long blockSize = stats.getBlockSize();
        // Low when free space is below the smaller of 500 MiB and 5% of the volume.
        boolean lowSpace = ((long) stats.getAvailableBlocks()) * stats.getBlockSize() < Math.min(5.24288E08, blockCount * blockSize * 0.05);
        if (!diskStatus.message.isMutable()) {
            diskStatus.ensureMutable();
        }
        DiskStatus status = (DiskStatus) diskStatus.message;
        status.bitField |= 1;
        status.lowSpace = lowSpace;
        if (!eventBuilder.message.isMutable()) {
            eventBuilder.ensureMutable();
        }
        event = (ClientEvent) eventBuilder.message;
        DiskStatus builtStatus = (DiskStatus) diskStatus.build();
        Objects.requireNonNull(builtStatus);
        event.disk = builtStatus;
        event.bitField1 |= 0x80;
        if (!eventBuilder.message.isMutable()) {
            eventBuilder.ensureMutable();
        }
        event = (ClientEvent) eventBuilder.message;
        EventHeader builtInfo = (EventHeader) info.build();
        Objects.requireNonNull(builtInfo);
        event.clientInfo = builtInfo;
        event.bitField1 |= 0x80000;
        if (!eventBuilder.message.isMutable()) {
            eventBuilder.ensureMutable();
        }
        event = (ClientEvent) eventBuilder.message;
        Objects.requireNonNull(coded);
        event.coded = coded;
        event.bitField0 |= 0x100000;
        // Building freezes the event, and ErrorLogger.toCategory maps the event code to the
        // uploader's category argument.
        this.uploader.enqueue(eventBuilder.build(), ErrorLogger.toCategory(mask));
    }
}

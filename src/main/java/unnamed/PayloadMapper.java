/*
 * Packs many small converters behind one Function2, chosen by the kind fixed at construction.
 * apply casts its input to the type that kind expects, so a mismatched input throws
 * ClassCastException. Kinds 0, 2 and 3 build LogEventProto lists, and kind 1 groups experiment ids
 * by file group key. Kinds 12 and 13 wrap a payload in an envelope with a header, and kinds 15, 17
 * and 19 handle errors by logging. The other kinds pull out or parse a single value, and any kind
 * not listed falls to the default branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class PayloadMapper implements Function2 {
    private final int kind;

    public PayloadMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                {
                    ClientInfo clientInfo = (ClientInfo) input;
                    LogEventProto[] events = new LogEventProto[1];
                    MessageBuilder builder = LogEventProto.DEFAULT_INSTANCE.newBuilder();
                    if (!builder.message.isMutable()) {
                        builder.ensureMutable();
                    }
                    LogEventProto event = (LogEventProto) builder.message;
                    // getClass() here only forces a NullPointerException on a null ClientInfo
                    // before it is stored.
                    clientInfo.getClass();
                    event.clientInfo = clientInfo;
                    event.bitField2 |= 0x2000;
                    events[0] = (LogEventProto) builder.build();
                    // The result is a fixed-size one-element list from Arrays.asList.
                    return Arrays.asList(events);
                }
            case 1:
                {
                    Iterable downloadEvents = (Iterable) input;
                    // Maps each FileGroupKey to the experiment ids of its download results, so
                    // results sharing a key pool into one entry.
                    HashMap byKey = new HashMap<>();
                    for (DownloadResult downloadEvent : (Iterable<DownloadResult>) downloadEvents) {
                        FileGroupHolder group = downloadEvent.group;
                        FileGroupKey key = FileGroupKeys.keyFor(group);
                        // A HashSet per result collapses duplicates; for example, a stage id that
                        // also appears in experiments.ids is kept once.
                        Set ids = new HashSet<>();
                        ExperimentInfo experiments = group.experiments;
                        if (experiments == null) {
                            experiments = ExperimentInfo.DEFAULT_INSTANCE;
                        }
                        // The stage sought depends on the group key: active_ false looks for stage
                        // 3, and active_ true looks for stage 4. Only the first matching stage is
                        // used.
                        int expected = true != downloadEvent.groupKey.active_ ? 3 : 4;
                        Iterator iterator = experiments.stages.iterator();
                        com.google.common.base.Optional experimentId;
                        while (true) {
                            if (!iterator.hasNext()) {
                                experimentId = AbsentOptional.ABSENT;
                                break;
                            }
                            StageExperiment stage = (StageExperiment) iterator.next();
                            int stageValue = ProtoEnums.fromNumber(stage.stageType);
                            // A stage number that maps to 0 counts as 1, so such stages can never
                            // match the 3 or 4 sought.
                            if (stageValue == 0) {
                                stageValue = 1;
                            }
                            if (stageValue == expected) {
                                experimentId = ConfigHolder.of((int) stage.experimentId);
                                break;
                            }
                        }
                        if (experimentId.isPresent()) {
                            ids.add(experimentId.get());
                        } else {
                            int level = Logger4.level;
                            Logger5 logger = MddLogTags.logger;
                            ((LogRecord) ((LogRecord) logger.atWarning())
                                    .withLogSite("com/google/android/libraries/mdi/download/internal/logging/LogUtil", "w", 157,
                                    "LogUtil.java"))
                                    .log("%s",
                                    "No download stage experiment ids found even though experiment info is set.");
                        }
                        ExperimentInfo experiments1 = group.experiments;
                        if (experiments1 == null) {
                            experiments1 = ExperimentInfo.DEFAULT_INSTANCE;
                        }
                        // The plain ids are taken only when there are fewer than 10. With 9 ids
                        // all are added, while 10 or more are all skipped with a warning. The
                        // stage id found above is kept either way.
                        if (experiments1.ids.size() < 10) {
                            ExperimentInfo experiments2 = group.experiments;
                            if (experiments2 == null) {
                                experiments2 = ExperimentInfo.DEFAULT_INSTANCE;
                            }
                            ids.addAll(experiments2.ids);
                        } else {
                            ExperimentInfo experiments2 = group.experiments;
                            if (experiments2 == null) {
                                experiments2 = ExperimentInfo.DEFAULT_INSTANCE;
                            }
                            Logger4.warn("Found more experiment ids than mendel experiment ids for logging than allowed. Found %d, limit is %d",
                                    experiments2.ids.size(), 10);
                        }
                        // valuesFor is reached only with a nonempty set, so results that gave no
                        // ids leave the map untouched.
                        if (!ids.isEmpty()) {
                            FileGroupKeys.valuesFor(byKey, key).addAll(ids);
                        }
                    }
                    return byKey;
                }
            case 2:
                {
                    List stageEvents = (List) input;
                    List result = new ArrayList<>();
                    // Each StageEvent yields one event in the same order, carrying its detail and
                    // source. A null stage list throws NullPointerException.
                    for (StageEvent stageEvent : (List<StageEvent>) stageEvents) {
                        MessageBuilder builder = LogEventProto.DEFAULT_INSTANCE.newBuilder();
                        ClientDetail detail = stageEvent.detail;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        ProtoMessage current;
                        ProtoMessage currentMessage = current = builder.message;
                        LogEventProto event = (LogEventProto) current;
                        event.detail = detail;
                        event.bitField |= 0x80000000;
                        EventSource source = stageEvent.source;
                        if (!currentMessage.isMutable()) {
                            builder.ensureMutable();
                        }
                        LogEventProto event1 = (LogEventProto) builder.message;
                        event1.source = source;
                        event1.bitField |= 0x100;
                        result.add((LogEventProto) builder.build());
                    }
                    return result;
                }
            case 3:
                {
                    ClientState clientState = (ClientState) input;
                    LogEventProto[] events = new LogEventProto[1];
                    MessageBuilder builder = LogEventProto.DEFAULT_INSTANCE.newBuilder();
                    if (!builder.message.isMutable()) {
                        builder.ensureMutable();
                    }
                    LogEventProto event = (LogEventProto) builder.message;
                    // Takes the same shape as kind 0, but the event carries the ClientState
                    // instead.
                    clientState.getClass();
                    event.clientState = clientState;
                    event.bitField2 |= 0x10000;
                    events[0] = (LogEventProto) builder.build();
                    return Arrays.asList(events);
                }
            case 4:
                {
                    ClientFileProto metadata = ((ClientConfigProto) input).metadata;
                    // A config with no metadata yields the default ClientFileProto, so this kind
                    // never returns null.
                    return metadata == null ? ClientFileProto.DEFAULT_INSTANCE : metadata;
                }
            case 5:
                // ImmutableList.of rejects a null element with NullPointerException.
                return ImmutableList.of((DownloaderInfo) input);
            case 6:
                {
                    ImmutableList entries = (ImmutableList) input;
                    // Returns absent for an empty list or an empty first name, and entries after
                    // the first are never read.
                    if (entries.isEmpty()) {
                        return AbsentOptional.ABSENT;
                    }
                    String name = ((FileEntry) entries.get(0)).name;
                    if (name.isEmpty()) {
                        return AbsentOptional.ABSENT;
                    }
                    return ConfigHolder.of(name);
                }
            case 7:
                // Kinds 7 to 9 each read one flag of the network constraints.
                return ((NetworkConstraints) input).wifiOnly;
            case 8:
                return ((NetworkConstraints) input).idleOnly;
            case 9:
                return ((NetworkConstraints) input).chargingOnly;
            case 10:
                {
                    Void ignored = (Void) input;
                    // The Void input carries nothing, and each call returns a new DefaultResult.
                    return new DefaultResult();
                }
            case 11:
                // The reason component can be null, hence ofNullable rather than of.
                return ConfigHolder.ofNullable(((ActivityManager.RunningAppProcessInfo) input).importanceReasonComponent);
            case 12:
                {
                    SystemPayload systemPayload = (SystemPayload) input;
                    // Builds an envelope holding the system payload with payloadKind 3, then
                    // attaches a freshly built header. Kind 13 follows the same steps for a device
                    // payload with payloadKind 1.
                    MessageBuilder builder = PayloadEnvelope.DEFAULT_INSTANCE.newBuilder();
                    if (!builder.message.isMutable()) {
                        builder.ensureMutable();
                    }
                    PayloadEnvelope envelope = (PayloadEnvelope) builder.message;
                    systemPayload.getClass();
                    envelope.payload = systemPayload;
                    envelope.payloadKind = 3;
                    MessageBuilder builder2 = PayloadHeader.DEFAULT_INSTANCE.newBuilder();
                    if (!builder2.message.isMutable()) {
                        builder2.ensureMutable();
                    }
                    // The header starts from the default instance and is marked initialized by
                    // PayloadHeader before it is built.
                    PayloadHeader.markInitialized((PayloadHeader) builder2.message);
                    PayloadHeader header = (PayloadHeader) builder2.build();
                    // The envelope builder is rechecked for mutability after the header is built
                    // and before the header is written into it.
                    if (!builder.message.isMutable()) {
                        builder.ensureMutable();
                    }
                    PayloadEnvelope envelope1 = (PayloadEnvelope) builder.message;
                    header.getClass();
                    envelope1.header = header;
                    envelope1.bitField |= 1;
                    return (PayloadEnvelope) builder.build();
                }
            case 13:
                {
                    DevicePayload devicePayload = (DevicePayload) input;
                    MessageBuilder builder = PayloadEnvelope.DEFAULT_INSTANCE.newBuilder();
                    if (!builder.message.isMutable()) {
                        builder.ensureMutable();
                    }
                    PayloadEnvelope envelope = (PayloadEnvelope) builder.message;
                    devicePayload.getClass();
                    envelope.payload = devicePayload;
                    envelope.payloadKind = 1;
                    MessageBuilder builder2 = PayloadHeader.DEFAULT_INSTANCE.newBuilder();
                    if (!builder2.message.isMutable()) {
                        builder2.ensureMutable();
                    }
                    PayloadHeader.markInitialized((PayloadHeader) builder2.message);
                    PayloadHeader header = (PayloadHeader) builder2.build();
                    if (!builder.message.isMutable()) {
                        builder.ensureMutable();
                    }
                    PayloadEnvelope envelope1 = (PayloadEnvelope) builder.message;
                    header.getClass();
                    envelope1.header = header;
                    envelope1.bitField |= 1;
                    return (PayloadEnvelope) builder.build();
                }
            case 14:
                // Copies the list into an ImmutableList, which throws NullPointerException on any
                // null element.
                return ImmutableList.copyOf((List) input);
            case 15:
                {
                    RuntimeException exception = (RuntimeException) input;
                    ((LogRecord) ((LogRecord) ((LogRecord) PrimesDiagnostics.logger.atWarning()).withCause(exception))
                            .withLogSite("com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl",
                            "record", 417, "MemoryMetricServiceImpl.java")).log("Metric extension provider failed.");
                    // Returning null after the warning turns the failure into an empty result
                    // instead of rethrowing it.
                    return null;
                }
            case 16:
                // Parses a decimal string; for example, "42" gives 42. A non-numeric or
                // out-of-range string throws NumberFormatException.
                return Integer.parseInt((String) input);
            case 17:
                {
                    Log.e("CheckboxChecker", "fetching usage reporting opt-in failed", (Throwable) input);
                    // A failed opt-in fetch is logged and answered with true.
                    return true;
                }
            case 18:
                return OptInParser.parse((String) input);
            case 19:
                // Logs the removal failure and returns the int that Log.w gives.
                return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", (IOException) input);
            default:
                {
                    // Casts the input to Context and reads TaskQueues.queue, but returns an empty
                    // string whatever either holds.
                    Context context = (Context) input;
                    TaskQueue queue = TaskQueues.queue;
                    return "";
                }
        }
    }
}

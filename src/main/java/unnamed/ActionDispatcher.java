/*
 * Implements one Function whose branch is chosen by the kind passed at construction, with source
 * holding the object that branch reads from. Kinds 11 to 13 convert between file records and data
 * file groups, moving size and timestamp into or out of a checkpoint extension. Kind 9 builds a
 * log event with its sampling settings checked, kind 10 removes a preference key, and kind 8
 * registers a satellite NTN mode listener. Kinds 0 to 7 write a scale value into a copied message,
 * and any other kind hands the input to source as a Function1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;

/**
 * The type of source must suit kind, since each branch casts it differently; a wrong pairing fails
 * with ClassCastException on the first apply, not at construction.
 */
public final class ActionDispatcher implements Function {
    public final Object source;
    /**
     * Picks the branch in apply; any value outside 0 to 13 reaches the default branch.
     */
    private final int kind;

    public ActionDispatcher(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override 
    public Object apply(Object input) {
        switch (kind) {
            case 11: {
                FileInfo fileInfo = (FileInfo) input;
                // A converted storage kind of 0 is passed on as 1, so applyStorageType never
                // receives 0 from this branch.
                int fileStorage = ProtoEnums.toKnownValue(((FileGroupHolder) this.source).storageKind);
                return FileGroupUtils.applyStorageType(fileInfo, fileStorage == 0 ? 1 : fileStorage);
            }
            case 12: {
                FileInfo fileInfo = (FileInfo) input;
                // Linear scan of the source group's entries; the first whose fileId equals the
                // input's decides the result, and no match falls through to the exception below.
                for (DataFileGroup group : (Iterable<DataFileGroup>) ((DataFileGroup) this.source).entries) {
                    if (group.fileId.equals(fileInfo.fileId)) {
                        // Sizes or timestamps that reach Integer.MAX_VALUE are carried in the checkpoint extension.
                        if (fileInfo.size >= 2147483647L || fileInfo.timestamp >= 2147483647L) {
                            // A fresh checkpoint receives both full long values, with presence bit
                            // 1 marking size and bit 2 marking timestamp; for example, a size of
                            // 3,000,000,000 takes this path even when the timestamp is small.
                            ProtoBuilder checkpointBuilder = DataFileCheckpoint.DEFAULT_INSTANCE.newBuilder();
                            long size32 = fileInfo.size;
                            ProtoBuilder newBuilder = checkpointBuilder;
                            // Each write is preceded by this check so it goes to a mutable
                            // instance; without it the field assignments could land on an
                            // immutable message.
                            if (!newBuilder.instance.isMutable()) {
                                newBuilder.copyOnWriteInternal();
                            }
                            DataFileCheckpoint msgInstance = (DataFileCheckpoint) newBuilder.instance;
                            msgInstance.bitField0_ |= 1;
                            msgInstance.size_ = size32;
                            long ts32 = fileInfo.timestamp;
                            if (!newBuilder.instance.isMutable()) {
                                newBuilder.copyOnWriteInternal();
                            }
                            DataFileCheckpoint msgInstance2 = (DataFileCheckpoint) newBuilder.instance;
                            msgInstance2.bitField0_ |= 2;
                            msgInstance2.timestamp_ = ts32;
                            ExtendableProtoBuilder groupBuilder =
                                    (ExtendableProtoBuilder) group.dispatch(5, (Object) null);
                            groupBuilder.mergeFrom(group);
                            groupBuilder.setExtension(DataFileCheckpoint.checkpointExtension,
                                    (DataFileCheckpoint) newBuilder.build());
                            group = (DataFileGroup) groupBuilder.build();
                        }
                        // When both values are below Integer.MAX_VALUE, the matching entry is
                        // returned as it is.
                        return group;
                    }
                }
                throw new IllegalArgumentException("DataFileGroup does not contain DataFile with fileId: " +
                        String.valueOf(fileInfo.fileId));
            }
            case 13: {
                DataFileGroup group = (DataFileGroup) input;
                // Reverse of kind 12: the holder's file whose fileId matches the input group
                // receives the group's checkpoint values, if the group has one.
                for (FileInfo fileInfo : (Iterable<FileInfo>) ((FileGroupHolder) this.source).files) {
                    if (fileInfo.fileId.equals(group.fileId)) {
                        ExtensionInfo info = DataFileCheckpoint.checkpointExtension;
                        // The extension is loaded before its presence is tested; a group without
                        // the checkpoint returns the matching file unchanged.
                        group.loadExtension(info);
                        ExtensionFieldSet extensionFieldSet = group.fields;
                        ExtensionKey descriptor = info.descriptor;
                        if (!extensionFieldSet.hasField(descriptor)) return fileInfo;
                        group.loadExtension(info);
                        Object value = group.fields.get(descriptor);
                        // A stored null falls back to the extension's default value; a non-null
                        // value is passed to setValue before it is cast to a checkpoint.
                        if (value == null) {
                            value = info.defaultValue;
                        } else {
                            info.setValue(value);
                        }
                        DataFileCheckpoint checkpoint = (DataFileCheckpoint) value;
                        ProtoBuilder fileBuilder =
                                (ProtoBuilder) fileInfo.dispatch(5, (Object) null);
                        fileBuilder.mergeFrom(fileInfo);
                        // The checkpoint's size and timestamp overwrite the file's under presence
                        // bits 4 and 128 in a rebuilt copy, so a checkpoint size of 3,000,000,000
                        // replaces whatever size the file held.
                        long chkSize = checkpoint.size_;
                        ProtoBuilder newBuilder = fileBuilder;
                        if (!newBuilder.instance.isMutable()) {
                            newBuilder.copyOnWriteInternal();
                        }
                        FileInfo msgInstance = (FileInfo) newBuilder.instance;
                        msgInstance.bitField0_ |= 4;
                        msgInstance.size = chkSize;
                        long chkTs = checkpoint.timestamp_;
                        if (!newBuilder.instance.isMutable()) {
                            newBuilder.copyOnWriteInternal();
                        }
                        FileInfo msgInstance2 = (FileInfo) newBuilder.instance;
                        msgInstance2.bitField0_ |= 128;
                        msgInstance2.timestamp = chkTs;
                        return (FileInfo) newBuilder.build();
                    }
                }
                throw new IllegalArgumentException("DataFileGroupInternal does not contain DataFile with fileId: " +
                        String.valueOf(group.fileId));
            }
            case 9: {
                // The input string becomes the event name; source must be a Context, which is used
                // both for the builder and to fetch the client log config.
                String name = (String) input;
                Map flagsRegistry = SamplerRegistry.registry;
                Context ctx = (Context) this.source;
                List keys = ClearcutClient.names;
                LogEventBuilder builder = new LogEventBuilder(ctx, "CLIENT_LOGGING_PROD");
                builder.eventName = name;
                ClientLogConfig config =
                        FlagsProvider.instance.flags().getClientLogConfig(ctx);
                builder.clientConfig = config;
                builder.logSourceId = 11;
                boolean validSampling = true;
                // Bit 2 marks a sampling rule as present; the rule counts as valid only if its
                // rate is set and not outside 0 to 1, so 1.5 or an unset rate fails. A NaN rate
                // passes, because both comparisons are false. When no rule is present,
                // validSampling stays true.
                if ((config.bitField0_ & 2) != 0) {
                    SamplingRule rule =
                            config.samplingRule == null ? SamplingRule.DEFAULT_INSTANCE : config.samplingRule;
                    validSampling = false;
                    if ((rule.bitField0_ & 1) != 0) {
                        double rate = rule.rate_;
                        if (!(rate < 0.0) && !(rate > 1.0)) validSampling = true;
                    }
                }
                // Checked only when the rule passed and bit 1 marks rate settings present. The
                // rate must be set and within 0 to 1, and maxSamples must be positive. When bit 4
                // marks a sample count, that count must lie in 1 to maxSamples, so maxSamples 10
                // with count 12 fails.
                if (validSampling && (config.bitField0_ & 1) != 0) {
                    SampleRateSettings settings =
                            config.sampleRate == null ? SampleRateSettings.DEFAULT_INSTANCE : config.sampleRate;
                    validSampling = (settings.bitField0_ & 1) != 0
                            && !(settings.sampleRate_ < 0.0) && !(settings.sampleRate_ > 1.0)
                            && (settings.maxSamples_ > 0)
                            && ((settings.bitField0_ & 4) == 0
                                    || (settings.sampleCount_ > 0 && settings.sampleCount_ <= settings.maxSamples_));
                }
                // Invalid sampling settings are replaced by a zero rate for both entries.
                if (!validSampling) {
                    // The config is copied through a builder, and new settings and a new rule,
                    // each with rate 0.0, replace the originals under presence bits 1 and 2; all
                    // other config fields carry over.
                    ProtoBuilder configBuilder =
                            (ProtoBuilder) config.dispatch(5, (Object) null);
                    configBuilder.mergeFrom(config);
                    ProtoBuilder settingsBuilder = SampleRateSettings.DEFAULT_INSTANCE.newBuilder();
                    if (!settingsBuilder.instance.isMutable()) settingsBuilder.copyOnWriteInternal();
                    SampleRateSettings currentSample = (SampleRateSettings) settingsBuilder.instance;
                    currentSample.bitField0_ |= 1;
                    currentSample.sampleRate_ = 0.0;
                    if (!configBuilder.instance.isMutable()) configBuilder.copyOnWriteInternal();
                    ClientLogConfig currentConfig = (ClientLogConfig) configBuilder.instance;
                    SampleRateSettings built = (SampleRateSettings) settingsBuilder.build();
                    // getClass() throws NullPointerException if build returned null, before the
                    // value is stored.
                    built.getClass();
                    currentConfig.sampleRate = built;
                    currentConfig.bitField0_ |= 1;
                    ProtoBuilder ruleBuilder = SamplingRule.DEFAULT_INSTANCE.newBuilder();
                    if (!ruleBuilder.instance.isMutable()) ruleBuilder.copyOnWriteInternal();
                    SamplingRule ruleMsg = (SamplingRule) ruleBuilder.instance;
                    ruleMsg.bitField0_ |= 1;
                    ruleMsg.rate_ = 0.0;
                    if (!configBuilder.instance.isMutable()) configBuilder.copyOnWriteInternal();
                    ClientLogConfig currentConfig2 = (ClientLogConfig) configBuilder.instance;
                    SamplingRule builtRule = (SamplingRule) ruleBuilder.build();
                    builtRule.getClass();
                    currentConfig2.samplingRule = builtRule;
                    currentConfig2.bitField0_ |= 2;
                    // Only the builder's config is replaced; the config object read from flags is
                    // not written.
                    builder.clientConfig = (ClientLogConfig) configBuilder.build();
                }
                return builder.build();
            }
            case 10: {
                String key = (String) input;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.source;
                // Editor.remove returns the editor itself, so the caller still has to commit or
                // apply for the removal to take effect.
                return editor.remove(key);
            }
            case 8: {
                int subId = (Integer) input;
                P2pAvailabilityListenerImpl impl = (P2pAvailabilityListenerImpl) this.source;
                SatelliteManagerClient client = impl.satelliteClient;
                // The NTN-only answer is stored with the subscription id in SatelliteSubscription,
                // which together with the listener impl forms the map key.
                boolean pixel = client.isOnlyNtnSubscription(subId);
                int subId2 = (Integer) input;
                SatelliteSubscription sub = new SatelliteSubscription(subId2, pixel);
                ListenerEntry entry = new ListenerEntry(impl, sub);
                WrapperFactory factory = new WrapperFactory(11);
                // computeIfAbsent returns the wrapper already stored for a key the map holds and
                // calls the factory only when the key is missing.
                CarrierRoamingNtnModeListenerWrapper2 wrapper =
                        (CarrierRoamingNtnModeListenerWrapper2) ConcurrentMap$_EL
                                .computeIfAbsent(client.nbIotCallbacks, entry, factory);
                Context ctx2 = client.context;
                SatelliteManagerWrapper wrapper2 = SatelliteManagerWrapper.getInstance(ctx2);
                int subId3 = (Integer) input;
                // Registration runs on every call, including when the wrapper came from the map;
                // the returned entry is the key under which that wrapper is stored.
                wrapper2.registerForCarrierRoamingNtnModeChanged(subId3, client.executor, wrapper);
                return entry;
            }
            case 7: {
                // Kinds 7, 6, 0, 5, 4, 3, 2 and 1 share one pattern. Each copies the input message
                // through a builder, sets the field guarded by presence bit 1 to MetricsJitter's
                // scale, and returns the new message. The input is left unchanged.
                PdcpStats stats = (PdcpStats) input;
                ProtoBuilder builder =
                        (ProtoBuilder) stats.dispatch(5, (Object) null);
                builder.mergeFrom(stats);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                PdcpStats current = (PdcpStats) builder.instance;
                current.bitField0_ |= 1;
                current.value = value;
                return (PdcpStats) builder.build();
            }
            case 6: {
                // Same pattern as kind 7; here presence bit 1 guards fieldC.
                TimedRecord record = (TimedRecord) input;
                ProtoBuilder builder =
                        (ProtoBuilder) record.dispatch(5, (Object) null);
                builder.mergeFrom(record);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                TimedRecord current = (TimedRecord) builder.instance;
                current.bitField0_ |= 1;
                current.fieldC = value;
                return (TimedRecord) builder.build();
            }
            case 0: {
                // Same pattern; the scale goes to value_.
                DataStallStats stats = (DataStallStats) input;
                ProtoBuilder builder =
                        (ProtoBuilder) stats.dispatch(5, (Object) null);
                builder.mergeFrom(stats);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                DataStallStats current = (DataStallStats) builder.instance;
                current.bitField0_ |= 1;
                current.value_ = value;
                return (DataStallStats) builder.build();
            }
            case 5: {
                // Same pattern; the scale goes to value.
                MacStats stats = (MacStats) input;
                ProtoBuilder builder =
                        (ProtoBuilder) stats.dispatch(5, (Object) null);
                builder.mergeFrom(stats);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                MacStats current = (MacStats) builder.instance;
                current.bitField0_ |= 1;
                current.value = value;
                return (MacStats) builder.build();
            }
            case 4: {
                // Same pattern; the scale goes to value_.
                ScaledSizeProto msg = (ScaledSizeProto) input;
                ProtoBuilder builder =
                        (ProtoBuilder) msg.dispatch(5, (Object) null);
                builder.mergeFrom(msg);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                ScaledSizeProto current = (ScaledSizeProto) builder.instance;
                current.bitField0_ |= 1;
                current.value_ = value;
                return (ScaledSizeProto) builder.build();
            }
            case 3: {
                // Same pattern; the scale goes to value.
                ScaledCountProto msg = (ScaledCountProto) input;
                ProtoBuilder builder =
                        (ProtoBuilder) msg.dispatch(5, (Object) null);
                builder.mergeFrom(msg);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                ScaledCountProto current = (ScaledCountProto) builder.instance;
                current.bitField0_ |= 1;
                current.value = value;
                return (ScaledCountProto) builder.build();
            }
            case 2: {
                // Same pattern, except that the presence bits are held in bitField0 and the scale
                // goes to metric0.
                SignalStats stats = (SignalStats) input;
                ProtoBuilder builder =
                        (ProtoBuilder) stats.dispatch(5, (Object) null);
                builder.mergeFrom(stats);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                SignalStats current = (SignalStats) builder.instance;
                current.bitField0 |= 1;
                current.metric0 = value;
                return (SignalStats) builder.build();
            }
            case 1: {
                // Same pattern; the scale goes to fieldC, as in kind 6.
                DetailRecord record = (DetailRecord) input;
                ProtoBuilder builder =
                        (ProtoBuilder) record.dispatch(5, (Object) null);
                builder.mergeFrom(record);
                int value = ((MetricsJitter) this.source).scale;
                if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
                DetailRecord current = (DetailRecord) builder.instance;
                current.bitField0_ |= 1;
                current.fieldC = value;
                return (DetailRecord) builder.build();
            }
            default: {
                // All other kinds, including negative values and values above 13, return whatever
                // source as a Function1 yields for the input.
                return ((Function1) this.source).invoke(input);
            }
        }
    }
}

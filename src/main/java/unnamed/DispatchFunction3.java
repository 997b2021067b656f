/*
 * One Function class whose behavior is chosen by the selector given at construction, with delegate
 * as the context that selector needs. Selector 0 wraps a SignalStrengthLevel in a
 * DurationRecordingConsumer for ApSignalToplinePlugin.fillMetrics, and 1 reads power-save mode.
 * Selectors 2 through 6 look up and combine per-call records: 3 creates instances with selectors 4
 * and 5 for its two streams, and 6 creates instances with selector 2. Selectors 7 through 19 and
 * the default copy a protocol message and stamp it with the scale of a MetricsJitter delegate.
 * andThen and compose keep the standard Function behavior for every selector.
 */
package unnamed;

import android.content.Intent;

import j$.util.Collection$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

public final class DispatchFunction3 implements Function {
    /**
     * Picks the branch in apply; values with no case of their own, including negatives and
     * anything above 19, take the CoverageStats default branch.
     */
    private final int selector;
    /**
     * A MessageBuilder, PowerManagerPlugin, lookup key, UsageGrain, collection of maps or
     * MetricsJitter, depending on selector; apply casts it unchecked, so a mismatch throws
     * ClassCastException.
     */
    public final Object delegate;

    public DispatchFunction3(Object obj, int i) {
        this.selector = i;
        this.delegate = obj;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // The single branch applies to every selector: run this function, then the given one.
        switch (this.selector) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0: {
                // Each call yields a new DurationRecordingConsumer holding the delegate
                // MessageBuilder and this level; ApSignalToplinePlugin.fillMetrics uses this
                // selector as the value function when mapping every level.
                SignalStrengthLevel signalLevel = (SignalStrengthLevel) obj;
                Logger6 logger = ApSignalToplinePlugin.logger;
                return new DurationRecordingConsumer((MessageBuilder) this.delegate, signalLevel);
            }
            case 1: {
                Intent intent = (Intent) obj;
                // The Intent is not read; the result is the delegate PowerManagerPlugin's
                // power-save mode at the time of the call, boxed.
                return Boolean.valueOf(((PowerManagerPlugin) this.delegate).powerManager.isPowerSaveMode());
            }
            case 2: {
                Map map = (Map) obj;
                Logger6 logger = RelayMetricsKpiPuller.logger;
                // Empty Optional both when the key is absent and when it maps to null; a value
                // that is not a FlagRecord2 throws ClassCastException.
                return Optional.ofNullable((FlagRecord2) map.get(this.delegate));
            }
            // Normal calls are converted with the emergency flag false (selector 4) and emergency
            // calls with true (selector 5). Normal calls stream first. Entries with equal keys are
            // merged by MergeOperator(7) instead of failing as duplicates.
            case 3: {
                CallStats callStats = (CallStats) obj;
                Logger6 logger = RelayMetricsKpiPuller.logger;
                return (ImmutableMap) Stream.concat(Collection$_EL.stream(callStats.normalCalls).map(new DispatchFunction3(this.delegate, 4)), Collection$_EL.stream(callStats.emergencyCalls).map(new DispatchFunction3(this.delegate, 5))).collect(ImmutableListCollector.toActionMapMerging(new SwitchedFunction(0), new SwitchedFunction(2), new MergeOperator(7)));
            }
            case 4:
                // Builds a record from one normal call with the delegate UsageGrain and the
                // emergency flag false; in the shown code only selector 3 creates this selector.
                return RelayMetricsKpiPuller.build((CallRecordProto) obj, (UsageGrain) this.delegate, false);
            case 5:
                // Emergency counterpart of selector 4, with the same UsageGrain delegate and the
                // flag true.
                return RelayMetricsKpiPuller.build((CallRecordProto) obj, (UsageGrain) this.delegate, true);
            case 6: {
                PerSimCallKey perSimCallKey = (PerSimCallKey) obj;
                Collection collection = (Collection) this.delegate;
                Logger6 logger = RelayMetricsKpiPuller.logger;
                // Looks up perSimCallKey in each map of the delegate collection through selector
                // 2, keeps results passing SwitchedPredicate(0), maps them with
                // SwitchedFunction(4) and folds them with MergeOperator(6); an empty collection,
                // or nothing left after the filter, gives an empty Optional.
                return Collection$_EL.stream(collection).map(new DispatchFunction3(perSimCallKey, 2)).filter(new SwitchedPredicate(0)).map(new SwitchedFunction(4)).reduce(new MergeOperator(6));
            }
            case 7: {
                ShortRecord source = (ShortRecord) obj;
                // Copy-and-stamp: dispatch(5, null) on the source supplies a builder and
                // mergeFromInstance copies the source's fields into it. Only the scale field is
                // then changed and a new message is built; the source object itself is not written
                // to here.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                // Scale is read from the delegate on each call, so a later change to
                // MetricsJitter.scale affects later copies.
                int scale = ((MetricsJitter) this.delegate).scale;
                // The field is written straight into builder.message, so it must be mutable first;
                // ensureMutable runs only when it is not.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ShortRecord message = (ShortRecord) builder.message;
                ShortRecord defaultInstance = ShortRecord.DEFAULT_INSTANCE;
                // ORs 1 into bitField0 before storing scale in fieldB; each branch pairs this flag
                // with its own message's scale field.
                message.bitField0 |= 1;
                message.fieldB = scale;
                return (ShortRecord) builder.build();
            }
            case 8: {
                RachStats source = (RachStats) obj;
                // Same steps for RachStats, with scale going into its scale field.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                RachStats message = (RachStats) builder.message;
                RachStats defaultInstance = RachStats.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (RachStats) builder.build();
            }
            case 9: {
                ScaledBucketProto source = (ScaledBucketProto) obj;
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ScaledBucketProto message = (ScaledBucketProto) builder.message;
                ScaledBucketProto defaultInstance = ScaledBucketProto.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (ScaledBucketProto) builder.build();
            }
            case 10: {
                DlStats source = (DlStats) obj;
                // Same steps for DlStats.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                DlStats message = (DlStats) builder.message;
                DlStats defaultInstance = DlStats.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (DlStats) builder.build();
            }
            case 11: {
                LargeRecord source = (LargeRecord) obj;
                // Same steps for LargeRecord, where scale lands in fieldc.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                LargeRecord message = (LargeRecord) builder.message;
                LargeRecord defaultInstance = LargeRecord.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.fieldc = scale;
                return (LargeRecord) builder.build();
            }
            case 12: {
                PdnSample source = (PdnSample) obj;
                // Same steps for PdnSample, where bit 1 goes into bitField0_ and scale lands in
                // apn_.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                PdnSample message = (PdnSample) builder.message;
                PdnSample defaultInstance = PdnSample.DEFAULT_INSTANCE;
                message.bitField0_ |= 1;
                message.apn_ = scale;
                return (PdnSample) builder.build();
            }
            case 13: {
                CellRecordProto source = (CellRecordProto) obj;
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                CellRecordProto message = (CellRecordProto) builder.message;
                CellRecordProto defaultInstance = CellRecordProto.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (CellRecordProto) builder.build();
            }
            case 14: {
                EventProto source = (EventProto) obj;
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                EventProto message = (EventProto) builder.message;
                EventProto defaultInstance = EventProto.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (EventProto) builder.build();
            }
            case 15: {
                CellInfoProto source = (CellInfoProto) obj;
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                CellInfoProto message = (CellInfoProto) builder.message;
                CellInfoProto defaultInstance = CellInfoProto.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (CellInfoProto) builder.build();
            }
            case 16: {
                CellConfigProto source = (CellConfigProto) obj;
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                CellConfigProto message = (CellConfigProto) builder.message;
                CellConfigProto defaultInstance = CellConfigProto.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (CellConfigProto) builder.build();
            }
            case 17: {
                CarrierStatsProto source = (CarrierStatsProto) obj;
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                CarrierStatsProto message = (CarrierStatsProto) builder.message;
                CarrierStatsProto defaultInstance = CarrierStatsProto.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (CarrierStatsProto) builder.build();
            }
            case 18: {
                BatchRecord source = (BatchRecord) obj;
                // Same steps for BatchRecord, with scale in fieldB.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                BatchRecord message = (BatchRecord) builder.message;
                BatchRecord defaultInstance = BatchRecord.DEFAULT_INSTANCE;
                message.bitField0_ |= 1;
                message.fieldB = scale;
                return (BatchRecord) builder.build();
            }
            case 19: {
                RsrqProto source = (RsrqProto) obj;
                // Same steps for RsrqProto, with the flag in bits and scale in value.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                RsrqProto message = (RsrqProto) builder.message;
                RsrqProto defaultInstance = RsrqProto.DEFAULT_INSTANCE;
                message.bits |= 1;
                message.value = scale;
                return (RsrqProto) builder.build();
            }
            default: {
                // Reached for selector 20 and for any unlisted value, so a wrong selector shows up
                // as a ClassCastException when obj is not a CoverageStats.
                CoverageStats source = (CoverageStats) obj;
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFromInstance(source);
                int scale = ((MetricsJitter) this.delegate).scale;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                CoverageStats message = (CoverageStats) builder.message;
                CoverageStats defaultInstance = CoverageStats.DEFAULT_INSTANCE;
                message.hasBits |= 1;
                message.scale = scale;
                return (CoverageStats) builder.build();
            }
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.selector) {
            // The single branch applies to every selector: run the given function, then this one.
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}

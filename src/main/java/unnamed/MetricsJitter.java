/*
 * Scales one CollectionMetrics record by a single random factor between 0.9 and 1.1, and holds two
 * static checks used around reporting. jitter derives the factor from the injected Random and from
 * the snapshot's txErrors plus rxDropped. It then rebuilds the record through builders: the
 * cellular snapshot, the shuffle info and the repeated lists are copied, their numbers are passed
 * through scaleValue or a ScaleFunction with that factor, and the scaled parts are set back on the
 * outer builder. hasIdleReason and shouldReport are static and read no instance state.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.math.RoundingMode;
import java.util.Random;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.math.DoubleMath;

public final class MetricsJitter {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsWriter");
    /**
     * These are the three RadioReason values hasIdleReason looks for. It hands this set to a
     * kind-0 SwitchPredicate2, which tests membership with contains.
     */
    private static final ImmutableSet idleReasons = ImmutableSet.of(RadioReason.REASON_CALL_STATE_ENTERS_IDLE, RadioReason.REASON_CALL_STATE_ENTERS_RINGING, RadioReason.REASON_CALL_STATE_ENTERS_OFFHOOK);
    public final ListeningScheduledExecutorService clock;
    public final Context context;
    public final boolean enabled;
    public Optional pendingStats = Optional.empty();
    public final Random random;
    public int scale = 1;
    public final NimbusWriter store;
    public final TelephonyStatsWriter settings;

    /**
     * Only stores its arguments. random is the sole source of randomness in jitter, so a seeded
     * Random makes jitter's output repeatable.
     */
    public MetricsJitter(Random random, Context context, TelephonyStatsWriter settings, NimbusWriter store, ListeningScheduledExecutorService clock, boolean enabled) {
        this.random = random;
        this.context = context;
        this.settings = settings;
        this.store = store;
        this.clock = clock;
        this.enabled = enabled;
    }
    /**
     * Multiplies, rounds half up with Math.round to a long, then narrows to int with
     * FutureUtils2.toInt. For example, 200 * 1.05 = 210.0 gives 210, and 7 * 0.9 = 6.3 gives 6.
     */
    public static int scaleValue(int placeholder, double value) {
        return FutureUtils2.toInt(Math.round(placeholder * value));
    }
    /**
     * A null cellularSnapshot is read as CellularSnapshot.defaultInstance instead of throwing. The
     * raw reasonCodes are seen through REASON_CONVERTER as RadioReason values. The result is true
     * as soon as one of them is in idleReasons.
     */
    public static boolean hasIdleReason(CollectionMetrics collectionMetrics) {
        CellularSnapshot metadata = collectionMetrics.cellularSnapshot;
        CellularSnapshot shuffleMetadata = metadata == null ? CellularSnapshot.defaultInstance : metadata;
        Stream stream = Collection$_EL.stream(new ConvertedListView(shuffleMetadata.reasonCodes, CellularSnapshot.REASON_CONVERTER));
        return stream.anyMatch(new SwitchPredicate2(idleReasons, 0));
    }
    /**
     * Both flags are read on each call. The result is true only when enableReporting is on and
     * disableReporting is off, so disableReporting wins when both are set.
     */
    public static boolean shouldReport() {
        return FeatureFlags6.enableReporting() && !FeatureFlags6.disableReporting();
    }

    // Returns a copy whose durations and counters are all scaled by one random factor within +/-10 %.
    public final CollectionMetrics jitter(CollectionMetrics collectionMetrics) {
        // The jitter span is txErrors plus rxDropped, taken as milliseconds. A null snapshot
        // contributes the default instance's values.
        CellularSnapshot shuffleMetadata = collectionMetrics.cellularSnapshot;
        int i = (shuffleMetadata == null ? CellularSnapshot.defaultInstance : shuffleMetadata).txErrors;
        shuffleMetadata = collectionMetrics.cellularSnapshot;
        int totalMillis = i + (shuffleMetadata == null ? CellularSnapshot.defaultInstance : shuffleMetadata).rxDropped;
        Random random = this.random;
        Duration duration = Duration.ofMillis(totalMillis);
        double nextDouble = random.nextDouble();
        Duration minDuration = DurationBounds.MIN;
        // 2u - 1 maps nextDouble's [0, 1) onto [-1, 1) seconds; for example, u = 0.75 gives 0.5.
        double offsetSeconds = nextDouble + nextDouble + -1.0d;
        Duration offset;
        // 9.223372036854776E18 is Long.MAX_VALUE as a double. These bounds only guard the
        // conversion to whole seconds; with offsetSeconds in [-1, 1) the else branch is the one
        // taken.
        if (offsetSeconds >= 9.223372036854776E18d) {
            offset = DurationBounds.MAX;
        } else if (offsetSeconds <= -9.223372036854776E18d) {
            offset = DurationBounds.MIN;
        } else {
            // FLOOR splits the value into whole seconds and a non-negative nanosecond part. For
            // example, -0.25 becomes -1 s plus 750,000,000 ns, which is -250 ms.
            long wholeSeconds = DoubleMath.roundToLong(offsetSeconds, RoundingMode.FLOOR);
            offset = Duration.ofSeconds(wholeSeconds, DoubleMath.roundToLong((offsetSeconds - wholeSeconds) * 1.0E9d, RoundingMode.FLOOR));
        }
        // The factor is 1 + offset/span, with offset/span clamped to [-0.1, 0.1]. An offset of 500
        // ms over a span of 10,000 ms gives 1.05. A span of 0 is divided by 1 instead, so 500
        // clamps to 0.1 and the factor is 1.1. For spans below 10,000 ms, large offsets saturate
        // at 0.9 or 1.1.
        double factor = Math.max(-0.1d, Math.min((double) offset.toMillis() / Math.max(duration.toMillis(), 1L), 0.1d)) + 1.0d;
        // In the message classes' a, selector 5 returns a new builder. mergeFrom seeds that
        // builder from the input, and later steps overwrite only the fields they scale.
        CollectionMetricsBuilder metricsBuilder = (CollectionMetricsBuilder) collectionMetrics.a(5, null);
        metricsBuilder.mergeFrom(collectionMetrics);
        CellularSnapshot metadata = collectionMetrics.cellularSnapshot;
        if (metadata == null) {
            metadata = CellularSnapshot.defaultInstance;
        }
        // The snapshot uses the same builder pattern. Each source value is still read from the
        // original metadata, so every field is scaled once from its input value, never from an
        // already scaled one.
        MessageBuilder metadataBuilder = (MessageBuilder) metadata.a(5, null);
        metadataBuilder.mergeFrom(metadata);
        int scaled = scaleValue(metadata.lossCount, factor);
        // Every write below first calls ensureMutable when G() is false on the builder's message.
        // It then fetches message again, so the write goes to whatever object the builder holds
        // after that check.
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        CellularSnapshot mutableMetadata = (CellularSnapshot) metadataBuilder.message;
        // Each assignment is paired with its own bit in bitField0: 2 for lossCount, 0x2000 for
        // txErrors, 0x4000 for rxDropped, and 0x100 to 0x800 for the byte and packet counters. The
        // bit is set even when the scaled value is 0.
        mutableMetadata.bitField0 |= 2;
        mutableMetadata.lossCount = scaled;
        scaled = scaleValue(metadata.txErrors, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (CellularSnapshot) metadataBuilder.message;
        mutableMetadata.bitField0 |= 0x2000;
        mutableMetadata.txErrors = scaled;
        scaled = scaleValue(metadata.rxDropped, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (CellularSnapshot) metadataBuilder.message;
        mutableMetadata.bitField0 |= 0x4000;
        mutableMetadata.rxDropped = scaled;
        scaled = scaleValue(metadata.rxBytes, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (CellularSnapshot) metadataBuilder.message;
        mutableMetadata.bitField0 |= 0x100;
        mutableMetadata.rxBytes = scaled;
        scaled = scaleValue(metadata.txBytes, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (CellularSnapshot) metadataBuilder.message;
        mutableMetadata.bitField0 |= 0x200;
        mutableMetadata.txBytes = scaled;
        scaled = scaleValue(metadata.rxPackets, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (CellularSnapshot) metadataBuilder.message;
        mutableMetadata.bitField0 |= 0x400;
        mutableMetadata.rxPackets = scaled;
        scaled = scaleValue(metadata.txPackets, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (CellularSnapshot) metadataBuilder.message;
        mutableMetadata.bitField0 |= 0x800;
        mutableMetadata.txPackets = scaled;
        // The built snapshot replaces cellularSnapshot on the outer builder, with bit 1 set in its
        // bitField0.
        CellularSnapshot jitteredMetadata = (CellularSnapshot) metadataBuilder.build();
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        CollectionMetrics mutableMetrics = (CollectionMetrics) metricsBuilder.message;
        // getClass() throws NullPointerException if build() returned null, before the value is
        // stored.
        jitteredMetadata.getClass();
        mutableMetrics.cellularSnapshot = jitteredMetadata;
        mutableMetrics.bitField0 |= 1;
        // ShuffleInfo gets the same treatment. A null one is read as the default instance, and
        // eleven int fields are scaled with their bits in bitField0, except N, whose bit 0x10 is
        // in bitField1.
        ShuffleInfo info = collectionMetrics.shuffleInfo;
        if (info == null) {
            info = ShuffleInfo.defaultInstance;
        }
        MessageBuilder infoBuilder = (MessageBuilder) info.a(5, null);
        infoBuilder.mergeFrom(info);
        scaled = scaleValue(info.k, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        ShuffleInfo mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x80;
        mutableInfo.k = scaled;
        scaled = scaleValue(info.m, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x200;
        mutableInfo.m = scaled;
        scaled = scaleValue(info.n, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x400;
        mutableInfo.n = scaled;
        scaled = scaleValue(info.o, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x800;
        mutableInfo.o = scaled;
        scaled = scaleValue(info.p, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x1000;
        mutableInfo.p = scaled;
        scaled = scaleValue(info.q, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x2000;
        mutableInfo.q = scaled;
        scaled = scaleValue(info.r, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x4000;
        mutableInfo.r = scaled;
        scaled = scaleValue(info.s, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x8000;
        mutableInfo.s = scaled;
        scaled = scaleValue(info.B, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x1000000;
        mutableInfo.B = scaled;
        scaled = scaleValue(info.H, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField0 |= 0x40000000;
        mutableInfo.H = scaled;
        scaled = scaleValue(info.N, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.bitField1 |= 0x10;
        mutableInfo.N = scaled;
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        // O and U are emptied before the scaled copies are added. Only the elements mapped through
        // ScaleFunction kinds 9 and 10 end up in them, whatever mergeFrom had put there.
        EmptyProtoList emptyList = EmptyProtoList.instance;
        ((ShuffleInfo) infoBuilder.message).O = emptyList;
        Stream stream = Collection$_EL.stream(info.O).map(new ScaleFunction(factor, 9));
        int listMarker = ImmutableList.of().size();
        // One collector is reused by every stream below. Each stream maps one list through a
        // ScaleFunction with the shared factor and a kind number, and collects into an
        // ImmutableList that keeps the source order.
        Collector collector = ImmutableListCollector.INSTANCE;
        Iterable iterable = (Iterable) stream.collect(collector);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.ensureOIsMutable();
        CollectionAdder.addAll(iterable, mutableInfo.O);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        ((ShuffleInfo) infoBuilder.message).U = emptyList;
        Iterable iterable2 = (Iterable) Collection$_EL.stream(info.U).map(new ScaleFunction(factor, 10)).collect(collector);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.ensureUIsMutable();
        CollectionAdder.addAll(iterable2, mutableInfo.U);
        // The built ShuffleInfo replaces shuffleInfo on the outer builder, with bit 2 set in its
        // bitField0.
        ShuffleInfo jitteredInfo = (ShuffleInfo) infoBuilder.build();
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        mutableMetrics = (CollectionMetrics) metricsBuilder.message;
        jitteredInfo.getClass();
        mutableMetrics.shuffleInfo = jitteredInfo;
        mutableMetrics.bitField0 |= 2;
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        // Each of the nine repeated lists on the outer message is reset to EmptyList2.instance and
        // then refilled through its addAll method. The refill is the input's list scaled element
        // by element, so nothing merged earlier is kept beside the scaled copies.
        EmptyList2 emptyList2 = EmptyList2.instance;
        ((CollectionMetrics) metricsBuilder.message).cellularCells = emptyList2;
        metricsBuilder.addAllD((ImmutableList) Collection$_EL.stream(collectionMetrics.cellularCells).map(new ScaleFunction(factor, 7)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).cellularSnapshots = emptyList2;
        metricsBuilder.addAllE((ImmutableList) Collection$_EL.stream(collectionMetrics.cellularSnapshots).map(new ScaleFunction(factor, 2)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).dataCallSessions = emptyList2;
        metricsBuilder.addAllP((ImmutableList) Collection$_EL.stream(collectionMetrics.dataCallSessions).map(new ScaleFunction(factor, 0)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).cellInfoC = emptyList2;
        metricsBuilder.addAllI((ImmutableList) Collection$_EL.stream(collectionMetrics.cellInfoC).map(new ScaleFunction(factor, 13)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).cellInfoA = emptyList2;
        metricsBuilder.addAllG((ImmutableList) Collection$_EL.stream(collectionMetrics.cellInfoA).map(new ScaleFunction(factor, 6)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).cellInfoD = emptyList2;
        metricsBuilder.addAllJ((ImmutableList) Collection$_EL.stream(collectionMetrics.cellInfoD).map(new ScaleFunction(factor, 14)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).cellInfoB = emptyList2;
        metricsBuilder.addAllH((ImmutableList) Collection$_EL.stream(collectionMetrics.cellInfoB).map(new ScaleFunction(factor, 5)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).cellInfoE = emptyList2;
        metricsBuilder.addAllK((ImmutableList) Collection$_EL.stream(collectionMetrics.cellInfoE).map(new ScaleFunction(factor, 11)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).bandA = emptyList2;
        metricsBuilder.addAllL((ImmutableList) Collection$_EL.stream(collectionMetrics.bandA).map(new ScaleFunction(factor, 12)).collect(collector));
        // radioA, radioB, radioC and radioH are reset and rescaled only when enableExtraFields()
        // is true; otherwise this method does not touch them. radioA uses SignalStatsScaleFunction
        // instead of ScaleFunction.
        if (FeatureFlags6.enableExtraFields()) {
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).radioA = emptyList2;
            metricsBuilder.addAllR((ImmutableList) Collection$_EL.stream(collectionMetrics.radioA).map(new SignalStatsScaleFunction(factor)).collect(collector));
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).radioB = emptyList2;
            metricsBuilder.addAllS((ImmutableList) Collection$_EL.stream(collectionMetrics.radioB).map(new ScaleFunction(factor, 1)).collect(collector));
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).radioC = emptyList2;
            metricsBuilder.addAllT((ImmutableList) Collection$_EL.stream(collectionMetrics.radioC).map(new ScaleFunction(factor, 3)).collect(collector));
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).radioH = emptyList2;
            metricsBuilder.addAllA((ImmutableList) Collection$_EL.stream(collectionMetrics.radioH).map(new ScaleFunction(factor, 8)).collect(collector));
        }
        // Every scaled part of the result used the same factor, so ratios between scaled fields
        // stay the same up to rounding.
        return (CollectionMetrics) metricsBuilder.build();
    }
}

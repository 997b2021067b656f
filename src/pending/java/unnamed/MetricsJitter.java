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

public final class MetricsJitter {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsWriter");
    private static final ImmutableSet idleReasons = BitUtil.setOf(RadioReason.REASON_CALL_STATE_ENTERS_IDLE, new RadioReason[]{RadioReason.REASON_CALL_STATE_ENTERS_RINGING, RadioReason.REASON_CALL_STATE_ENTERS_OFFHOOK});
    public final ListeningScheduledExecutorService clock;
    public final Context context;
    public final boolean enabled;
    public Optional pendingStats = Optional.empty();
    public final Random random;
    public int scale = 1;
    public final MetricsStore store;
    public final TelephonyStatsWriter settings;

    public MetricsJitter(Random random, Context context, TelephonyStatsWriter settings, MetricsStore store, ListeningScheduledExecutorService clock, boolean enabled) {
        this.random = random;
        this.context = context;
        this.settings = settings;
        this.store = store;
        this.clock = clock;
        this.enabled = enabled;
    }
    public static int scaleValue(int placeholder, double value) {
        return FutureUtils2.toInt(Math.round(placeholder * value));
    }
    public static boolean hasIdleReason(CollectionMetrics collectionMetrics) {
        ShuffleMetadata metadata = collectionMetrics.c;
        ShuffleMetadata shuffleMetadata = metadata == null ? ShuffleMetadata.defaultInstance : metadata;
        Stream stream = Collection$_EL.stream(new ConvertedListView(shuffleMetadata.y, ShuffleMetadata.reasonConverter));
        return stream.anyMatch(new SwitchPredicate2(idleReasons, 0));
    }
    public static boolean shouldReport() {
        return FeatureFlags6.enableReporting() && !FeatureFlags6.disableReporting();
    }

    // Returns a copy whose durations and counters are all scaled by one random factor within +/-10 %.
    public final CollectionMetrics jitter(CollectionMetrics collectionMetrics) {
        ShuffleMetadata shuffleMetadata = collectionMetrics.c;
        int i = (shuffleMetadata == null ? ShuffleMetadata.defaultInstance : shuffleMetadata).q;
        shuffleMetadata = collectionMetrics.c;
        int totalMillis = i + (shuffleMetadata == null ? ShuffleMetadata.defaultInstance : shuffleMetadata).r;
        Random random = this.random;
        Duration duration = Duration.ofMillis(totalMillis);
        double nextDouble = random.nextDouble();
        Duration minDuration = DurationBounds.MIN;
        double offsetSeconds = nextDouble + nextDouble + -1.0d;
        Duration offset;
        if (offsetSeconds >= 9.223372036854776E18d) {
            offset = DurationBounds.MAX;
        } else if (offsetSeconds <= -9.223372036854776E18d) {
            offset = DurationBounds.MIN;
        } else {
            long wholeSeconds = Tolerances.roundToLong(offsetSeconds, RoundingMode.FLOOR);
            offset = Duration.ofSeconds(wholeSeconds, Tolerances.roundToLong((offsetSeconds - wholeSeconds) * 1.0E9d, RoundingMode.FLOOR));
        }
        double factor = Math.max(-0.1d, Math.min((double) offset.toMillis() / duration.toMillis(), 0.1d)) + 1.0d;
        MessageBuilder metricsBuilder = (MessageBuilder) collectionMetrics.a(5, null);
        metricsBuilder.mergeFrom(collectionMetrics);
        ShuffleMetadata metadata = collectionMetrics.c;
        if (metadata == null) {
            metadata = ShuffleMetadata.defaultInstance;
        }
        MessageBuilder metadataBuilder = (MessageBuilder) metadata.a(5, null);
        metadataBuilder.mergeFrom(metadata);
        int scaled = scaleValue(metadata.e, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        ShuffleMetadata mutableMetadata = (ShuffleMetadata) metadataBuilder.message;
        mutableMetadata.bitField |= 2;
        mutableMetadata.e = scaled;
        scaled = scaleValue(metadata.q, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (ShuffleMetadata) metadataBuilder.message;
        mutableMetadata.bitField |= 0x2000;
        mutableMetadata.q = scaled;
        scaled = scaleValue(metadata.r, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (ShuffleMetadata) metadataBuilder.message;
        mutableMetadata.bitField |= 0x4000;
        mutableMetadata.r = scaled;
        scaled = scaleValue(metadata.l, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (ShuffleMetadata) metadataBuilder.message;
        mutableMetadata.bitField |= 0x100;
        mutableMetadata.l = scaled;
        scaled = scaleValue(metadata.m, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (ShuffleMetadata) metadataBuilder.message;
        mutableMetadata.bitField |= 0x200;
        mutableMetadata.m = scaled;
        scaled = scaleValue(metadata.n, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (ShuffleMetadata) metadataBuilder.message;
        mutableMetadata.bitField |= 0x400;
        mutableMetadata.n = scaled;
        scaled = scaleValue(metadata.o, factor);
        if (!metadataBuilder.message.G()) {
            metadataBuilder.ensureMutable();
        }
        mutableMetadata = (ShuffleMetadata) metadataBuilder.message;
        mutableMetadata.bitField |= 0x800;
        mutableMetadata.o = scaled;
        ShuffleMetadata jitteredMetadata = (ShuffleMetadata) metadataBuilder.build();
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        CollectionMetrics mutableMetrics = (CollectionMetrics) metricsBuilder.message;
        jitteredMetadata.getClass();
        mutableMetrics.c = jitteredMetadata;
        mutableMetrics.bitField0 |= 1;
        ShuffleInfo info = collectionMetrics.f;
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
        mutableInfo.b |= 0x80;
        mutableInfo.k = scaled;
        scaled = scaleValue(info.m, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x200;
        mutableInfo.m = scaled;
        scaled = scaleValue(info.n, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x400;
        mutableInfo.n = scaled;
        scaled = scaleValue(info.o, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x800;
        mutableInfo.o = scaled;
        scaled = scaleValue(info.p, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x1000;
        mutableInfo.p = scaled;
        scaled = scaleValue(info.q, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x2000;
        mutableInfo.q = scaled;
        scaled = scaleValue(info.r, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x4000;
        mutableInfo.r = scaled;
        scaled = scaleValue(info.s, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x8000;
        mutableInfo.s = scaled;
        scaled = scaleValue(info.B, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x1000000;
        mutableInfo.B = scaled;
        scaled = scaleValue(info.H, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.b |= 0x40000000;
        mutableInfo.H = scaled;
        scaled = scaleValue(info.N, factor);
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        mutableInfo = (ShuffleInfo) infoBuilder.message;
        mutableInfo.c |= 0x10;
        mutableInfo.N = scaled;
        if (!infoBuilder.message.G()) {
            infoBuilder.ensureMutable();
        }
        EmptyProtoList emptyList = EmptyProtoList.instance;
        ((ShuffleInfo) infoBuilder.message).O = emptyList;
        Stream stream = Collection$_EL.stream(info.O).map(new ScaleFunction(factor, 9));
        int listMarker = ImmutableList.of().size();
        Collector collector = ImimmutableListCollector.instance;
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
        ShuffleInfo jitteredInfo = (ShuffleInfo) infoBuilder.build();
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        mutableMetrics = (CollectionMetrics) metricsBuilder.message;
        jitteredInfo.getClass();
        mutableMetrics.f = jitteredInfo;
        mutableMetrics.bitField0 |= 2;
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        EmptyList2 emptyList2 = EmptyList2.instance;
        ((CollectionMetrics) metricsBuilder.message).d = emptyList2;
        metricsBuilder.addAllD((ImmutableList) Collection$_EL.stream(collectionMetrics.d).map(new ScaleFunction(factor, 7)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).e = emptyList2;
        metricsBuilder.addAllE((ImmutableList) Collection$_EL.stream(collectionMetrics.e).map(new ScaleFunction(factor, 2)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).p = emptyList2;
        metricsBuilder.addAllP((ImmutableList) Collection$_EL.stream(collectionMetrics.p).map(new ScaleFunction(factor, 0)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).i = emptyList2;
        metricsBuilder.addAllI((ImmutableList) Collection$_EL.stream(collectionMetrics.i).map(new ScaleFunction(factor, 13)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).g = emptyList2;
        metricsBuilder.addAllG((ImmutableList) Collection$_EL.stream(collectionMetrics.g).map(new ScaleFunction(factor, 6)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).j = emptyList2;
        metricsBuilder.addAllJ((ImmutableList) Collection$_EL.stream(collectionMetrics.j).map(new ScaleFunction(factor, 14)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).h = emptyList2;
        metricsBuilder.addAllH((ImmutableList) Collection$_EL.stream(collectionMetrics.h).map(new ScaleFunction(factor, 5)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).k = emptyList2;
        metricsBuilder.addAllK((ImmutableList) Collection$_EL.stream(collectionMetrics.k).map(new ScaleFunction(factor, 11)).collect(collector));
        if (!metricsBuilder.message.G()) {
            metricsBuilder.ensureMutable();
        }
        ((CollectionMetrics) metricsBuilder.message).l = emptyList2;
        metricsBuilder.addAllL((ImmutableList) Collection$_EL.stream(collectionMetrics.l).map(new ScaleFunction(factor, 12)).collect(collector));
        if (FeatureFlags6.enableExtraFields()) {
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).r = emptyList2;
            metricsBuilder.addAllR((ImmutableList) Collection$_EL.stream(collectionMetrics.r).map(new ScaleFunction2(factor)).collect(collector));
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).s = emptyList2;
            metricsBuilder.addAllS((ImmutableList) Collection$_EL.stream(collectionMetrics.s).map(new ScaleFunction(factor, 1)).collect(collector));
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).t = emptyList2;
            metricsBuilder.addAllT((ImmutableList) Collection$_EL.stream(collectionMetrics.t).map(new ScaleFunction(factor, 3)).collect(collector));
            if (!metricsBuilder.message.G()) {
                metricsBuilder.ensureMutable();
            }
            ((CollectionMetrics) metricsBuilder.message).A = emptyList2;
            metricsBuilder.addAllA((ImmutableList) Collection$_EL.stream(collectionMetrics.A).map(new ScaleFunction(factor, 8)).collect(collector));
        }
        return (CollectionMetrics) metricsBuilder.build();
    }
}

/*
 * Packs twenty-one unrelated mappings into one Function, picked by the kind fixed at construction;
 * apply casts its argument to the type that kind expects and returns at once. Several kinds are
 * steps of larger pipelines: kind 10 reads per-interface TrafficStats counters into a
 * name-to-Optional entry that kinds 11 and 12 later split, kind 1 turns a RailEnergySample into a
 * RelayConfig carrying a rate, and kind 17 rebuilds a RelayStats keeping only entries accepted by
 * SwitchPredicate kind 1. andThen and compose use the standard default composition whatever the
 * kind.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Intent;
import android.net.TetheringInterface;
import android.net.TrafficStats;

import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Function;

/**
 * Single Function whose mapping is chosen by kind. The input type is fixed per kind, and a
 * mismatched type throws ClassCastException. Kinds outside 0 to 19 stream an ImmutableList.
 */
public final class SwitchFunction2 implements Function {
    /**
     * Chooses the branch of apply; any int is accepted, and values outside 0 to 19 reach the
     * default branch.
     */
    private final int kind;

    public SwitchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch is the same call, so the result is the ordinary composition: this function
        // first, then the given one.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * The result type differs per kind (RailType, RelayConfig, Boolean, Stream, Map entry and
     * others), so each caller must cast it to what its kind returns.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // An unrecognised priority number makes fromNumber return null, which is
                    // replaced by RAIL_UNKNOWN so callers do not receive null.
                    RailType forNumber = RailType.fromNumber(((RelayConfig) obj).priority);
                    return forNumber == null ? RailType.RAIL_UNKNOWN : forNumber;
                }
            case 1:
                {
                    RailEnergySample railEnergySample = (RailEnergySample) obj;
                    RailType railType = railEnergySample.rail;
                    AppLogger logger = RelayMetricsOdpmPlugin.logger;
                    // Samples on an unknown rail or with zero or negative duration get the default
                    // RelayConfig instead of a built one; the millis check also keeps the division
                    // below off a zero or negative divisor.
                    if (railType != RailType.RAIL_UNKNOWN) {
                        long millis = railEnergySample.millis;
                        if (millis > 0L) {
                            ProtoLiteBuilder builder = RelayConfig.DEFAULT_INSTANCE.createBuilder();
                            // Each write to the builder is preceded by this check, so its instance
                            // is made mutable before any field changes.
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWriteInternal();
                            }
                            RelayConfig relayConfig = (RelayConfig) builder.instance;
                            relayConfig.priority = railType.value;
                            // Bit 1 records that priority is present.
                            relayConfig.bitField0_ = 1 | relayConfig.bitField0_;
                            // Energy times 1E06 divided by the duration, rounded to the nearest
                            // long; for example 500 microjoules over 1000 ms gives 500 * 1E06 /
                            // 1000 = 500000.
                            long round = Math.round(railEnergySample.microjoules * 1E06 / millis);
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWriteInternal();
                            }
                            RelayConfig relayConfig2 = (RelayConfig) builder.instance;
                            // Bit 2 marks the long value as present, as bit 1 does for priority_.
                            relayConfig2.bitField0_ |= 2;
                            // The computed rate, not a time, is what goes into timestampMillis.
                            relayConfig2.timestampMillis = round;
                            return (RelayConfig) builder.build();
                        }
                    }
                    return RelayConfig.DEFAULT_INSTANCE;
                }
            case 2:
                return ((SessionSnapshot) obj).call;
            case 3:
                // Objects.equals turns a null action into false instead of throwing.
                return Objects.equals(((Intent) obj).getAction(), "android.intent.action.SCREEN_ON");
            case 4:
                return ((TetheringInterface) obj).getType();
            case 5:
                return Collection$_EL.stream((ImmutableSet) obj);
            case 6:
                return (ImmutableSet) ((Map.Entry) obj).getValue();
            case 7:
                return (Optional) ((Map.Entry) obj).getValue();
            case 8:
                // Optional.get throws NoSuchElementException on an empty Optional, so only present
                // values may reach this kind, such as those kept by SwitchPredicate kind 6.
                return (TrafficCounters) ((Optional) obj).get();
            case 9:
                {
                    String str = (String) obj;
                    AppLogger logger = TrafficStatsApCollector.logger;
                    // Returns the interface name unchanged.
                    return str;
                }
            case 10:
                {
                    String str = (String) obj;
                    // The four counters are read by separate calls, so they are not one atomic
                    // snapshot of the interface.
                    long txBytes = TrafficStats.getTxBytes(str);
                    long txPackets = TrafficStats.getTxPackets(str);
                    long rxBytes = TrafficStats.getRxBytes(str);
                    long rxPackets = TrafficStats.getRxPackets(str);
                    ((LogApi) ((LogApi) TrafficStatsApCollector.logger.atDefault())
                            .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin",
                            "getTrafficStatsForIface", 240, "RelayMetricsApCollectorTrafficStatsPlugin.java"))
                            .log("%s: tx=%d(%d) rx=%d(%d)", str, txBytes, txPackets, rxBytes, rxPackets);
                    // A negative count, which TrafficStats uses to report that a value is
                    // unavailable, empties the Optional; zero counts still produce a
                    // TrafficCounters.
                    Optional counters = txBytes >= 0L && rxBytes >= 0L && txPackets >= 0L && rxPackets >= 0L
                            ? Optional.of(new TrafficCounters(txBytes, rxBytes, txPackets, rxPackets)) : Optional.empty();
                    // Keeps the name paired with the possibly empty result, so kind 11 can take
                    // the name, kind 12 the counters, and SwitchPredicate kind 8 can filter out
                    // failed reads first.
                    return new AbstractMap.SimpleImmutableEntry<>(str, counters);
                }
            case 11:
                return (String) ((AbstractMap.SimpleImmutableEntry) obj).getKey();
            case 12:
                {
                    AbstractMap.SimpleImmutableEntry entry = (AbstractMap.SimpleImmutableEntry) obj;
                    AppLogger logger = TrafficStatsApCollector.logger;
                    // Throws if the Optional is empty; SwitchPredicate kind 8 filters such entries
                    // out beforehand.
                    return (TrafficCounters) ((Optional) entry.getValue()).get();
                }
            case 13:
                return (String) ((Map.Entry) obj).getKey();
            case 14:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    int defaultValue = IfaceNameListener.UNUSED_INDEX;
                    // Copies the grouped interfaces into an ImmutableSet, so later changes to the
                    // source collection do not reach the result.
                    return ImmutableSet.copyOf((Collection) entry.getValue());
                }
            case 15:
                // Kinds 15 and 16 apply the same conversion from Long to int.
                return FutureUtils2.toIntSaturated((Long) obj);
            case 16:
                return FutureUtils2.toIntSaturated((Long) obj);
            case 17:
                {
                    RelayStats relayStats = (RelayStats) obj;
                    // Keeps only entries that SwitchPredicate kind 1 accepts, those whose category
                    // is CALL_CATEGORY_ALL_CALLS, so the entries must be CallRecordProto.
                    Stream stream = Collection$_EL.stream(relayStats.entries_).filter(new SwitchedPredicate(1));
                    int flags = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;
                    ImmutableList keptEntries = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
                    // Gets a builder from the message and merges the whole input into it, so every
                    // field except entries_ carries over to the result.
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) relayStats.dispatch(5, null);
                    builder.mergeFrom(relayStats);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ((RelayStats) builder.instance).entries_ = EmptyProtoList.EMPTY;
                    // Replacing entries_ with EMPTY first drops the merged entries, so each kept
                    // entry appears once instead of being added a second time.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    RelayStats relayStats2 = (RelayStats) builder.instance;
                    ProtoList protoList = relayStats2.entries_;
                    // The list set above may not be modifiable; mutableCopy replaces it before
                    // addAll appends into it.
                    if (!protoList.isModifiable()) {
                        relayStats2.entries_ = ProtoMessage.mutableCopy(protoList);
                    }
                    CollectionAdder.addAll(keptEntries, relayStats2.entries_);
                    // build yields a RelayStats with the filtered entries and the input's other
                    // fields.
                    return (RelayStats) builder.build();
                }
            case 18:
                // getUnchecked waits for the future to finish and wraps a failure in an unchecked
                // exception instead of a checked one.
                return (ImmutableList) Futures.getUnchecked((ListenableFuture) obj);
            case 19:
                return (Optional) Futures.getUnchecked((ListenableFuture) obj);
            default:
                // Every kind not listed above lands here and needs an ImmutableList argument.
                return Collection$_EL.stream((ImmutableList) obj);
        }
    }

    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}

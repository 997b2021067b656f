/*
 * Takes a list of CollectionMetrics and, for each entry, writes its telephony groups through
 * TelephonyStatsWriter. Each entry may first be replaced by converter.jitter. Its sub-lists are
 * then mapped by ActionDispatcher or DispatchFunction3 instances that share the same converter,
 * and FeatureFlags6 checks decide which writer calls run. The converter's scale field is shared
 * state. It is read into the slot or sequence of the cellular snapshot, shuffle info and timing
 * info built for an entry, and it advances by one after each entry, so numbering carries over from
 * one call of apply to the next.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;
import com.google.common.collect.ImmutableList;

/** Writes cached, shuffled metric collections to statsd, numbering each one with a running counter. */
public final class RelayMetricsConsumer implements Function2 {
    /**
     * Supplies the jitter step, the scale counter and the mapper argument for every entry. Because
     * apply writes scale back, consumers that share one converter draw their numbers from the same
     * counter.
     */
    public final MetricsJitter converter;

    public RelayMetricsConsumer(MetricsJitter converter) {
        this.converter = converter;
    }

    /**
     * Expects an ImmutableList of CollectionMetrics. Any other argument fails the cast with
     * ClassCastException, and a null argument fails at isEmpty. An empty list logs nothing, writes
     * nothing and leaves scale unchanged. The result is null on every path, so callers get only
     * the side effects.
     */
    @Override
    public final Object apply(Object o) {
        ImmutableList list = (ImmutableList) o;
        int i;
        if (!list.isEmpty()) {
            // Logs once per non-empty call with the entry count, before any entry is written.
            MetricsJitter.logger.atInfo()
                    .at("com/google/android/apps/scone/perfstats/RelayMetricsWriter",
                            "maybeWriteCachedToStatsd", 325,
                            "RelayMetricsWriter.java")
                    .log("Writing %d shuffled collections to statsd",
                            list.size());
            MetricsJitter localMetricsJitter;
            // Entries are handled in list order, and that order fixes the number each one gets.
            // With scale at 3 and two entries, the first is stamped 3, the second 4, and scale
            // ends at 5.
            for (i = 0; i < list.size(); i++) {
                localMetricsJitter = converter;
                CollectionMetrics localCollectionMetrics = (CollectionMetrics) list.get(i);
                final CollectionMetrics jitterEnabled;
                // Jitter runs only when the flag is on and hasIdleReason accepts the entry;
                // otherwise the original entry is written as it is. Both tests are made per entry,
                // so one call can mix jittered and original entries.
                if ((FeatureFlags6.isJitterEnabled() && MetricsJitter.hasIdleReason(
                        localCollectionMetrics))) {
                    jitterEnabled =
                            localMetricsJitter.jitter(localCollectionMetrics);
                } else {
                    jitterEnabled = localCollectionMetrics;
                }
                ProtoMessage localShuffleMetadata = jitterEnabled.cellularSnapshot;
                // A missing cellularSnapshot falls back to CellularSnapshot.DEFAULT_INSTANCE, so
                // cellular atoms are written for every entry, whether or not it carries a
                // snapshot.
                if (localShuffleMetadata == null) {
                    localShuffleMetadata = CellularSnapshot.DEFAULT_INSTANCE;
                }
                MessageBuilder localShuffleMetadata$Builder = (MessageBuilder) localShuffleMetadata.dispatch(5, null);
                localShuffleMetadata$Builder.mergeFromInstance(localShuffleMetadata);
                // This value, like the ones read for shuffle info and timing info below, is taken
                // from scale before this entry's increment at the end of the loop.
                int metadataDays = localMetricsJitter.scale;
                // Fields of builder.message are assigned directly, so the builder must be made
                // mutable first. The same check comes before every direct write in this method.
                if (!localShuffleMetadata$Builder.message.isMutable()) {
                    localShuffleMetadata$Builder.ensureMutable();
                }
                ((CellularSnapshot) localShuffleMetadata$Builder.message).bitField0 |= 1;
                ((CellularSnapshot) localShuffleMetadata$Builder.message).slot = metadataDays;
                // Sanitizing runs after slot is set and before build, so it works on the stamped
                // message.
                if (FeatureFlags6.isSanitizeEnabled()) {
                    if (!localShuffleMetadata$Builder.message.isMutable()) {
                        localShuffleMetadata$Builder.ensureMutable();
                    }
                    CellularSnapshot.sanitize((CellularSnapshot) localShuffleMetadata$Builder.message);
                }
                CellularSnapshot shuffleMetadata = (CellularSnapshot) localShuffleMetadata$Builder.build();
                // Cellular atoms are written for every entry without any flag. The cell and
                // snapshot lists are each mapped with the same converter and collected into
                // ImmutableLists before the call.
                TelephonyStatsWriter.writeCellularAtoms(
                        shuffleMetadata,
                        (ImmutableList) Collection$_EL.stream(
                                jitterEnabled.cellularCells).map(
                                new ActionDispatcher(localMetricsJitter, 1)).
                                collect(ImmutableListCollector.COLLECTOR),
                        (ImmutableList) Collection$_EL.stream(
                                jitterEnabled.cellularSnapshots).map(
                                new DispatchFunction3(localMetricsJitter, 10)).
                                collect(ImmutableListCollector.COLLECTOR));
                // Signal strength and the five cell info groups are gated together by
                // isRadioEnabled.
                if (FeatureFlags6.isRadioEnabled()) {
                    // Inside that gate, signal strength is written only when bit 0x2 of the
                    // entry's bitField0 is set. The cell info atoms below do not depend on that
                    // bit.
                    if ((jitterEnabled.bitField0 & 0x2) != 0) {
                        ProtoMessage shuffleInfo = jitterEnabled.shuffleInfo;
                        // If the bit is set but shuffleInfo is null, ShuffleInfo.DEFAULT_INSTANCE
                        // is used, so the atom is still written with slot stamped on the default.
                        if (shuffleInfo == null) {
                            shuffleInfo =
                                    ShuffleInfo.DEFAULT_INSTANCE;
                        }
                        MessageBuilder shuffleInfoBuilder = (MessageBuilder) shuffleInfo.dispatch(5, null);
                        shuffleInfoBuilder.mergeFromInstance(shuffleInfo);
                        int shuffleInfoDays = localMetricsJitter.scale;
                        if (!shuffleInfoBuilder.message.isMutable()) {
                            shuffleInfoBuilder.ensureMutable();
                        }
                        ((ShuffleInfo) shuffleInfoBuilder.message).bitField0 |= 1;
                        ((ShuffleInfo) shuffleInfoBuilder.message).slot = shuffleInfoDays;
                        TelephonyStatsWriter.writeSignalStrengthAtom((ShuffleInfo) shuffleInfoBuilder.build());
                    }
                    TelephonyStatsWriter.writeCellInfoAtoms(
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.cellInfoC).map(
                                    new DispatchFunction3(localMetricsJitter, 13)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.cellInfoA).map(
                                    new DispatchFunction3(localMetricsJitter, 14)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.cellInfoD).map(
                                    new DispatchFunction3(localMetricsJitter, 15)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.cellInfoB).map(
                                    new DispatchFunction3(localMetricsJitter, 16)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.cellInfoE).map(
                                    new DispatchFunction3(localMetricsJitter, 17)).
                                    collect(ImmutableListCollector.COLLECTOR));
                }
                // Band atoms depend only on isCellInfoEnabled, separately from the radio gate
                // above.
                if (FeatureFlags6.isCellInfoEnabled()) {
                    TelephonyStatsWriter.writeBandAtoms(
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.bandB).map(
                                    new DispatchFunction3(localMetricsJitter, 18)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.bandA).map(
                                    new DispatchFunction3(localMetricsJitter, 19)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.bandC).map(
                                    new DispatchFunction3(localMetricsJitter, 20)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.bandD).map(
                                    new ActionDispatcher(localMetricsJitter, 0)).
                                    collect(ImmutableListCollector.COLLECTOR));
                }
                // The nine radio lists are passed by position. radioI sits fourth, between radioC
                // and radioD, so reordering these arguments changes which list fills which
                // parameter of writeRadioAtoms.
                if (FeatureFlags6.isServiceEnabled()) {
                    TelephonyStatsWriter.writeRadioAtoms(
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioA).map(
                                    new ActionDispatcher(localMetricsJitter, 2)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioB).map(
                                    new ActionDispatcher(localMetricsJitter, 3)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioC).map(
                                    new ActionDispatcher(localMetricsJitter, 4)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioI).map(
                                    new ActionDispatcher(localMetricsJitter, 5)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioD).map(
                                    new ActionDispatcher(localMetricsJitter, 6)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioE).map(
                                    new ActionDispatcher(localMetricsJitter, 7)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioF).map(
                                    new DispatchFunction3(localMetricsJitter, 7)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioG).map(
                                    new DispatchFunction3(localMetricsJitter, 8)).
                                    collect(ImmutableListCollector.COLLECTOR),
                            (ImmutableList) Collection$_EL.stream(
                                    jitterEnabled.radioH).map(
                                    new DispatchFunction3(localMetricsJitter, 9)).
                                    collect(ImmutableListCollector.COLLECTOR));
                }
                // These two groups are gated by the flags that let the controller collect them (data
                // call sessions from the atom records, data connections from the extra bytes).
                if (FeatureFlags6.isAtomRecordsEnabled()) {
                    TelephonyStatsWriter.writeDataCallSessionAtoms(
                            (List) Collection$_EL.stream(
                                    jitterEnabled.dataCallSessions).map(
                                    new DispatchFunction3(localMetricsJitter, 11)).
                                    collect(ImmutableListCollector.COLLECTOR));
                }
                if (FeatureFlags6.isExtraBytesEnabled()) {
                    TelephonyStatsWriter.writeDataConnectionAtoms(
                            (List) Collection$_EL.stream(
                                    jitterEnabled.dataConnections).map(
                                    new DispatchFunction3(localMetricsJitter, 12)).
                                    collect(ImmutableListCollector.COLLECTOR));
                }
                // Timing info is behind no feature flag. It is written whenever bit 0x20 of the
                // entry's bitField0 is set, and falls back to TimingInfo.DEFAULT_INSTANCE when the
                // field is null.
                if ((jitterEnabled.bitField0 & 0x20) != 0) {
                    ProtoMessage timingInfo = jitterEnabled.timingInfo;
                    if (timingInfo == null) {
                        timingInfo = TimingInfo.DEFAULT_INSTANCE;
                    }
                    MessageBuilder timingInfoBuilder = (MessageBuilder) timingInfo.dispatch(5, null);
                    timingInfoBuilder.mergeFromInstance(timingInfo);
                    int timingInfoDays = localMetricsJitter.scale;
                    if (!timingInfoBuilder.message.isMutable()) {
                        timingInfoBuilder.ensureMutable();
                    }
                    ((TimingInfo) timingInfoBuilder.message).bitField0 |= 1;
                    ((TimingInfo) timingInfoBuilder.message).sequence = timingInfoDays;
                    TelephonyStatsWriter.writeCallDisconnectAtom((TimingInfo) timingInfoBuilder.build());
                }
                // Advances the shared counter once per entry, after all of that entry's writes. If
                // any writer or mapper throws first, the loop ends without this step, and the
                // counter keeps the value that entry used.
                localMetricsJitter.scale += 1;
            }
        }
        return null;
    }
}

/*
 * Builds fixed-length repeated metric fields on a CellSampleProto builder from the maps and
 * pointing vector of a SatellitePointingActivityInfo. Each map-based method follows the same
 * sequence: log any map keys outside the expected key list, map each expected key through a
 * MetricsMapper into an ImmutableList, make the builder's instance mutable, make the target list
 * modifiable, then append. The constant key lists fix both the number of entries (three or five)
 * and their positions, so entry i always belongs to the i-th listed key. Every method appends to
 * what the field already holds, so calling one twice on the same builder adds its entries twice.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Copies per-state counts and durations from pointing activity info into repeated fields of
 * CellSampleProto, one entry per key in a fixed order.
 */
final class SatelliteMetricsFiller extends PositionInfoMapper {
    public static final int DEFAULT_CODE = 0;
    /**
     * Position matters: entry 0 of each pointing-state field belongs to key 1, entry 2 to key 3.
     */
    private static final ImmutableList POINTING_STATES = ImmutableList.of(1, 2, 3);
    /**
     * Five buckets, so each signal-strength field gains exactly five entries per call.
     */
    private static final ImmutableList SIGNAL_STRENGTH_BUCKETS = ImmutableList.of(0, 1, 2, 3, 4);

    public SatelliteMetricsFiller() {}

    @Override // unnamed.PositionInfoMapper
    public final void copyFlags(SatellitePointingActivityInfo satellitePointingActivityInfo, MessageBuilder messageBuilder) {
        // Unexpected keys are only logged; they are never copied, because the stream below walks
        // only the expected list.
        SatelliteMetricsAtomHelper.checkAndLogUnexpectedEnums(ImmutableSet.copyOf(SIGNAL_STRENGTH_BUCKETS), DesugarCollections.unmodifiableMap(satellitePointingActivityInfo.satelliteInfo_).keySet(), "normalized_signal_strength_count_map");
        // One value is produced per expected key, whether or not the map contains that key.
        Iterable values = (Iterable) Collection$_EL.stream(SIGNAL_STRENGTH_BUCKETS).map(new MetricsMapper(satellitePointingActivityInfo, 12)).collect(ImmutableListCollector.INSTANCE);
        // This must run before the field is read below, because copyOnWrite can replace
        // messageBuilder.instance; reading the field first could target the old instance.
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        CellSampleProto atom = (CellSampleProto) messageBuilder.instance;
        ProtoNumberList counts = atom.normalizedSignalStrengthCounts;
        // The repeated field can be unmodifiable, so it is swapped for a mutable copy before
        // anything is added to it.
        if (!counts.isModifiable()) {
            atom.normalizedSignalStrengthCounts = ProtoMessage.mutableCopy(counts);
        }
        CollectionAdder.addAll(values, atom.normalizedSignalStrengthCounts);
    }

    @Override // unnamed.PositionInfoMapper
    public final void copyExtras(SatellitePointingActivityInfo satellitePointingActivityInfo, MessageBuilder messageBuilder) {
        // A missing vector falls back to the default instance, so four channel values are still
        // appended instead of none.
        PointingVector status = satellitePointingActivityInfo.pointingVector_;
        if (status == null) {
            status = PointingVector.DEFAULT_INSTANCE;
        }
        // The order x1, y1, x2, y2 becomes the order of the four appended entries.
        ImmutableList channels = ImmutableList.of(status.x1_, status.y1_, status.x2_, status.y2_);
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        CellSampleProto atom = (CellSampleProto) messageBuilder.instance;
        ProtoValueList colorChannels = atom.colorChannels;
        if (!colorChannels.isModifiable()) {
            // Grow to double the current size when making the list modifiable.
            int size = colorChannels.size();
            atom.colorChannels = (ProtoValueList) colorChannels.e(size + size);
        }
        CollectionAdder.addAll(channels, atom.colorChannels);
    }

    @Override // unnamed.PositionInfoMapper
    public final void copyTiming(SatellitePointingActivityInfo satellitePointingActivityInfo, MessageBuilder messageBuilder) {
        // Reads primaryInfo_ and appends three counts, one per pointing state.
        SatelliteMetricsAtomHelper.checkAndLogUnexpectedEnums(ImmutableSet.copyOf(POINTING_STATES), DesugarCollections.unmodifiableMap(satellitePointingActivityInfo.primaryInfo_).keySet(), "satellite_pointing_state_count_map");
        Iterable values = (Iterable) Collection$_EL.stream(POINTING_STATES).map(new MetricsMapper(satellitePointingActivityInfo, 13)).collect(ImmutableListCollector.INSTANCE);
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        CellSampleProto atom = (CellSampleProto) messageBuilder.instance;
        ProtoNumberList counts = atom.pointingStateCounts;
        if (!counts.isModifiable()) {
            atom.pointingStateCounts = ProtoMessage.mutableCopy(counts);
        }
        CollectionAdder.addAll(values, atom.pointingStateCounts);
    }

    @Override // unnamed.PositionInfoMapper
    public final void copyStatus(SatellitePointingActivityInfo satellitePointingActivityInfo, MessageBuilder messageBuilder) {
        // Same three-key shape as copyTiming, but reads deviceInfo_ and fills the duration field.
        SatelliteMetricsAtomHelper.checkAndLogUnexpectedEnums(ImmutableSet.copyOf(POINTING_STATES), DesugarCollections.unmodifiableMap(satellitePointingActivityInfo.deviceInfo_).keySet(), "satellite_pointing_state_duration_ms_map");
        Iterable values = (Iterable) Collection$_EL.stream(POINTING_STATES).map(new MetricsMapper(satellitePointingActivityInfo, 14)).collect(ImmutableListCollector.INSTANCE);
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        CellSampleProto atom = (CellSampleProto) messageBuilder.instance;
        ProtoNumberList durations = atom.pointingStateDurationsMs;
        if (!durations.isModifiable()) {
            atom.pointingStateDurationsMs = ProtoMessage.mutableCopy(durations);
        }
        CollectionAdder.addAll(values, atom.pointingStateDurationsMs);
    }

    @Override // unnamed.PositionInfoMapper
    public final void copyLinks(SatellitePointingActivityInfo satellitePointingActivityInfo, MessageBuilder messageBuilder) {
        // Reads secondaryInfo_ and appends five counts, one per signal-strength bucket.
        SatelliteMetricsAtomHelper.checkAndLogUnexpectedEnums(ImmutableSet.copyOf(SIGNAL_STRENGTH_BUCKETS), DesugarCollections.unmodifiableMap(satellitePointingActivityInfo.secondaryInfo_).keySet(), "signal_strength_count_map");
        Iterable values = (Iterable) Collection$_EL.stream(SIGNAL_STRENGTH_BUCKETS).map(new MetricsMapper(satellitePointingActivityInfo, 10)).collect(ImmutableListCollector.INSTANCE);
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        CellSampleProto atom = (CellSampleProto) messageBuilder.instance;
        ProtoNumberList counts = atom.signalStrengthCounts;
        if (!counts.isModifiable()) {
            atom.signalStrengthCounts = ProtoMessage.mutableCopy(counts);
        }
        CollectionAdder.addAll(values, atom.signalStrengthCounts);
    }

    @Override // unnamed.PositionInfoMapper
    public final void copyCapacity(SatellitePointingActivityInfo satellitePointingActivityInfo, MessageBuilder messageBuilder) {
        // Reads routerInfo_ and appends five durations in bucket order.
        SatelliteMetricsAtomHelper.checkAndLogUnexpectedEnums(ImmutableSet.copyOf(SIGNAL_STRENGTH_BUCKETS), DesugarCollections.unmodifiableMap(satellitePointingActivityInfo.routerInfo_).keySet(), "signal_strength_duration_ms_map");
        Iterable values = (Iterable) Collection$_EL.stream(SIGNAL_STRENGTH_BUCKETS).map(new MetricsMapper(satellitePointingActivityInfo, 11)).collect(ImmutableListCollector.INSTANCE);
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        CellSampleProto atom = (CellSampleProto) messageBuilder.instance;
        ProtoNumberList durations = atom.signalStrengthDurationsMs;
        if (!durations.isModifiable()) {
            atom.signalStrengthDurationsMs = ProtoMessage.mutableCopy(durations);
        }
        CollectionAdder.addAll(values, atom.signalStrengthDurationsMs);
    }
}
